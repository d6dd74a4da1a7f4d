package cybebex.Tummy_Tuck_Abdominoplasty.service.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import cybebex.Tummy_Tuck_Abdominoplasty.service.NotifyService;

/**
 * Sets one alarm at the given time; when it goes off, NotifyService is started with the notify
 * extra and posts the reminder.
 */
public class AlarmTask implements Runnable
{
    private final Context context;
    private final AlarmManager am;
    private final Calendar date;

    public AlarmTask(Context context, Calendar date)
    {
        this.context = context;
        this.am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.date = date;
    }

    @Override
    public void run()
    {
        Intent intent = new Intent(context, NotifyService.class);
        // NotifyService posts only when a true boolean is found under
        // ReminderActivity.INTENT_NOTIFY, so this key must match that constant.
        intent.putExtra("com.wizcodegroup.Tummy_Tuck_Abdominoplasty.service.INTENT_NOTIFY", true);
        // Request code 0 and no flags give every task the same PendingIntent, so each set replaces
        // the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, 0);
        // RTC uses wall-clock time and does not wake a sleeping device.
        am.set(AlarmManager.RTC, date.getTimeInMillis(), pendingIntent);
    }
}
