package cybebex.Breast_lift_boob_job_makeover.service.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import cybebex.Breast_lift_boob_job_makeover.service.NotifyService;

/**
 * Schedules a one-shot alarm that starts NotifyService at the given calendar time.
 */
public class AlarmTask implements Runnable {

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
        // Request to start our service when the alarm date is upon us
        // We don't start an activity as we just want to pop up a notification into the system bar, not disturb the user
        Intent intent = new Intent(context, NotifyService.class);
        intent.putExtra("com.wizcodegroup.Breast_lift_boob_job_makeover.service.INTENT_NOTIFY", true);
        // Request code 0 with no flags means every AlarmTask shares one PendingIntent, so a later
        // alarm replaces the earlier one.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);

        // RTC uses wall-clock time and does not wake the device; the service starts at the next
        // wake after that time.
        am.set(AlarmManager.RTC, date.getTimeInMillis(), pendingIntent);
    }
}
