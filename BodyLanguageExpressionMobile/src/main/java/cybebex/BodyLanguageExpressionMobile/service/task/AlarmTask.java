package cybebex.BodyLanguageExpressionMobile.service.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import cybebex.BodyLanguageExpressionMobile.service.NotifyService;

/**
 * Runnable that schedules one start of NotifyService at the given Calendar time; calling run()
 * again replaces the earlier alarm because the PendingIntent is identical.
 */
public class AlarmTask implements Runnable{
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
        // Request to start service
        Intent intent = new Intent(context, NotifyService.class);
        intent.putExtra("com.wizcodegroup.BodyLanguageExpressionMobile.service.INTENT_NOTIFY", true);
        // Request code 0 and no flags: every AlarmTask yields the same PendingIntent, so only the
        // most recent date stays scheduled.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);

        // Sets an alarm - note this alarm will be lost if the phone is turned off and on again
        am.set(AlarmManager.RTC, date.getTimeInMillis(), pendingIntent);
    }
}
