/*
 * Does its work inside one start command. It posts a notification only when the starting intent
 * has INTENT_NOTIFY set to true, then stops itself in either case. The notification shows the app
 * name and notify_text and opens MainActivity when tapped.
 */
package cybebex.Breastfeeding.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cybebex.Breastfeeding.MainActivity;
import cybebex.Breastfeeding.R;
import cybebex.Breastfeeding.ReminderActivity;

/**
 * Started by a reminder alarm: posts the reminder notification, then stops itself.
 */
public class NotifyService extends Service {
	// Unique id of the reminder notification
	private static final int NOTIFICATION = 123;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or a missing extra posts nothing, since the extra defaults to false.
		if (intent != null && intent.getBooleanExtra(ReminderActivity.INTENT_NOTIFY, false)) {
			showNotification();
		}
		stopSelf();
		// The system will not recreate the service if it is killed before finishing.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void showNotification() {
		// Tapping the notification opens the app
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);

		// Auto-cancel clears the notification once it is tapped.
		Notification notification = new Notification.Builder(this)
				.setSmallIcon(R.drawable.ic_stock)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.notify_text))
				.setContentIntent(contentIntent)
				.setAutoCancel(true)
				.build();

		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Posting under the fixed id replaces a reminder still showing instead of adding a second
		// one.
		manager.notify(NOTIFICATION, notification);
	}
}
