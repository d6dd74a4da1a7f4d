package cybebex.Nose_job_Rhinoplasty_surgery.service.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import cybebex.Nose_job_Rhinoplasty_surgery.service.NotifyService;

/**
 * Sets a one-shot alarm that starts NotifyService at the given time, so a notification can appear
 * without opening an activity.
 */
public class AlarmTask implements Runnable {

    // The date selected for the alarm
    private final Calendar date;
    // The android system alarm manager
    private final AlarmManager am;
    // Your context to retrieve the alarm manager from
    private final Context context;

    public AlarmTask(Context context, Calendar date) {
        this.context = context;
        this.am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.date = date;
    }

    @Override
    public void run() {
        // Request to start are service when the alarm date is upon us
        // We don't start an activity as we just want to pop up a notification into the system bar not a full
        // activity
        Intent intent = new Intent(context, NotifyService.class);
        // NotifyService checks this boolean extra to tell an alarm-started launch from other
        // starts.
        intent.putExtra("com.wizcodegroup.Nose_job_Rhinoplasty_surgery.service.INTENT_NOTIFY", true);
        // Request code 0 and flag 0 reuse any matching PendingIntent, so a new AlarmTask replaces
        // an earlier alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
                0);

        // Sets an alarm - note this alarm will be lost if the phone is turned off and on again
        am.set(AlarmManager.RTC, date.getTimeInMillis(), pendingIntent);
    }

}
