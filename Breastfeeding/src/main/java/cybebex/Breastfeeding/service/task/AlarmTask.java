package cybebex.Breastfeeding.service.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import cybebex.Breastfeeding.service.NotifyService;

/**
 * Runnable that schedules one alarm at a given Calendar time, which starts NotifyService with the
 * notify extra set.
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
		// The AlarmManager is looked up once here, so the given context must be usable at
		// construction time.
		this.am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		this.date = date;
	}

	@Override
	public void run() {
		// Request to start are service when the alarm date is upon us
		// We don't start an activity as we just want to pop up a notification into the system bar not a full activity
		Intent intent = new Intent(context, NotifyService.class);
		intent.putExtra("com.wizcodegroup.Breastfeeding.service.INTENT_NOTIFY", true);
		// Request code 0 with the same intent gives the same PendingIntent on each run, so each
		// run replaces the alarm set by the one before.
		PendingIntent pendingIntent = PendingIntent.getService(context, 0,
				intent, 0);
		// Sets an alarm - note this alarm will be lost if the phone is turned
		// off and on again
		am.set(AlarmManager.RTC, date.getTimeInMillis(), pendingIntent);
	}

}
