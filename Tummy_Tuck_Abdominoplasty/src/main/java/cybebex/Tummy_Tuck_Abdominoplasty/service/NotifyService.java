/*
 * Posts the reminder notification when an alarm starts the service with INTENT_NOTIFY set, then
 * stops at once. Tapping the notice opens MainActivity and dismisses the notice.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cybebex.Tummy_Tuck_Abdominoplasty.MainActivity;
import cybebex.Tummy_Tuck_Abdominoplasty.R;
import cybebex.Tummy_Tuck_Abdominoplasty.ReminderActivity;

/**
 * Started by a reminder alarm with INTENT_NOTIFY: posts the reminder notification and stops.
 */
public class NotifyService extends Service
{
    /**
     * One fixed id, so a later reminder replaces an earlier one still on screen.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public IBinder onBind(Intent intent)
    {
        // Not bindable; the service is only ever started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // A null intent, or a false or missing flag, skips the notice.
        if (intent != null && intent.getBooleanExtra(ReminderActivity.INTENT_NOTIFY, false))
        {
            showNotification();
        }
        // Stops in every case, so no idle service is left running.
        stopSelf();
        return START_NOT_STICKY;
    }

    private void showNotification()
    {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // Request code 0 and no flags; every call targets the same MainActivity intent.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, mainIntent, 0);
        Notification notification = new Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_stock)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.notify_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
