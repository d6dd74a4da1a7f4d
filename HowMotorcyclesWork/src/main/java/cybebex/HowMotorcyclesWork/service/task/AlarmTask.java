/*
 * Schedules a one-shot alarm at a given calendar time that starts NotifyService with a boolean
 * notify extra set to true. The constructor only looks up the AlarmManager and keeps the time, and
 * run does the scheduling, so it can be called directly or handed to a thread.
 */
package cybebex.HowMotorcyclesWork.service.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import cybebex.HowMotorcyclesWork.service.NotifyService;

public class AlarmTask implements Runnable{
    private final Context context;
    private final AlarmManager am;
    private final Calendar date;

    public AlarmTask(Context context, Calendar date) {
        this.context = context;
        this.am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.date = date;
    }

    @Override
    public void run() {
        //set the alarm here
        Intent alarmIntent = new Intent(context, NotifyService.class);
        alarmIntent.putExtra("com.wizcodegroup.HowMotorcyclesWork.service.INTENT_NOTIFY", true);
        // Request code 0 with no flags gives every run a matching PendingIntent, so a later run
        // replaces the alarm set by an earlier one instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, alarmIntent, 0);

        // RTC uses wall-clock time but does not wake a sleeping device; the alarm is delivered
        // once the device is next awake.
        am.set(AlarmManager.RTC, date.getTimeInMillis(), pendingIntent);
    }
}
