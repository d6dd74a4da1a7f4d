/*
 * Lets the user pick a time and weekdays for a weekly reminder handled by NotifyService. Each
 * weekday box owns one PendingIntent, built in onCreate with its own request code, so ticking a
 * box schedules that day's repeating alarm through forday and unticking cancels only that one.
 * timerflag stays false until the time picker changes, and onCheckedChanged refuses new ticks
 * until then. The eight box states are written to the Investment_Settings preferences in onPause
 * and read back in setMapping; the disable box clears and locks every weekday and cancels all
 * seven alarms.
 */
package cybebex.BodyLanguageExpressionMobile;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

import cybebex.BodyLanguageExpressionMobile.service.NotifyService;
import cybebex.BodyLanguageExpressionMobile.service.ScheduleClient;
import cybebex.BodyLanguageExpressionMobile.service.task.AlarmTask;

public class ReminderActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {



	/**
	 * One per weekday, Monday through Sunday in order, with request codes 100 to 106; cancelling
	 * needs the same PendingIntent that was scheduled.
	 */
	private PendingIntent operation, operation1, operation2, operation3, operation4, operation5, operation6;
	private TimePicker tpTime;
	private TextView alarmTitle;
	private Intent i;
	private CheckBox chk_monday, chk_tuesday, chk_wednesday, chk_thursday, chk_friday, chk_sat, chk_sunday,
			chk_disable;
	private Button btnSetAlarm, btnQuitAlarm;
	private AlarmManager alarmManager;
	/**
	 * Set by the time picker listener and never cleared here; it starts false on each new screen,
	 * so saved ticks alone allow no new alarm until the time is changed again.
	 */
	private boolean timerflag = false;
	private Context ctx;
	/**
	 * Extra key put on the NotifyService intent with the value true.
	 */
	public static final String INTENT_NOTIFY = "com.wizcodegroup.BodyLanguageExpressionMobile.service.INTENT_NOTIFY";
	private ScheduleClient scheduleClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reminder);
		ctx = this;
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		Boolean isFirst = settings.getBoolean("first_launch", true);
		Boolean check4 = settings.getBoolean("check4", false);
		// Fetched before the listeners are attached, since forday and the disable branch use this
		// field.
		alarmManager = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);
		// setMapping restores the saved ticks before setListener attaches the listener, so
		// restoring them neither schedules nor cancels anything.
		setMapping();
		setListener();
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// All seven PendingIntents share one Intent with flags 0; only the request code tells them
		// apart, which keeps each weekday's alarm separate.
		i = new Intent(this, NotifyService.class);
		i.putExtra(INTENT_NOTIFY, true);
		operation = PendingIntent.getService(this, 100, i, 0);
		operation1 = PendingIntent.getService(this, 101, i,
				0);
		operation2 = PendingIntent.getService(this, 102, i,
				0);
		operation3 = PendingIntent.getService(this, 103, i,
				0);
		operation4 = PendingIntent.getService(this, 104, i,
				0);
		operation5 = PendingIntent.getService(this, 105, i,
				0);
		operation6 = PendingIntent.getService(this, 106, i,
				0);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);



	}



	private void setListener() {
		// Tells the system to listen on Button click of the setalarm
		btnSetAlarm.setOnClickListener(setClickListener);
		btnQuitAlarm.setOnClickListener(quitClickListener);
		chk_monday.setOnCheckedChangeListener(this);
		chk_tuesday.setOnCheckedChangeListener(this);
		chk_wednesday.setOnCheckedChangeListener(this);
		chk_thursday.setOnCheckedChangeListener(this);
		chk_friday.setOnCheckedChangeListener(this);
		chk_sat.setOnCheckedChangeListener(this);
		chk_sunday.setOnCheckedChangeListener(this);
		chk_disable.setOnCheckedChangeListener(this);
		tpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			@Override
			public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
				// Any change of hour or minute unlocks scheduling; the picked values are read
				// later from tpTime in forday, not from these arguments.
				timerflag = true;

			}
		});
	}

		private void setMapping() {
		tpTime = (TimePicker) findViewById(R.id.tp_time);
		alarmTitle = (TextView) findViewById(R.id.soundtv);
		alarmTitle.setText("Choose course reminder time");
		btnSetAlarm = (Button) findViewById(R.id.btn_set_alarm);
		btnQuitAlarm = (Button) findViewById(R.id.btn_quit_alarm);
		chk_monday = (CheckBox) findViewById(R.id.chk_monday);
		chk_tuesday = (CheckBox) findViewById(R.id.chk_tuesday);
		chk_wednesday = (CheckBox) findViewById(R.id.chk_wednesday);
		chk_thursday = (CheckBox) findViewById(R.id.chk_thursday);
		chk_friday = (CheckBox) findViewById(R.id.chk_friday);
		chk_sat = (CheckBox) findViewById(R.id.chk_sat);
		chk_sunday = (CheckBox) findViewById(R.id.chk_sunday);
		chk_disable = (CheckBox) findViewById(R.id.chk_disable);
		// Each day loads from its own key, check and check2 to check7, and the disable box from
		// check8, all defaulting to false, matching the keys the save methods write in onPause.
		chk_monday.setChecked(load());
		chk_tuesday.setChecked(load2());
		chk_wednesday.setChecked(load3());
		chk_thursday.setChecked(load4());
		chk_friday.setChecked(load5());
		chk_sat.setChecked(load6());
		chk_sunday.setChecked(load7());
		chk_disable.setChecked(load8());
		// A disable box saved as ticked locks the day boxes, as ticking it does.
		for (CheckBox day : new CheckBox[]{chk_monday, chk_tuesday, chk_wednesday,
				chk_thursday, chk_friday, chk_sat, chk_sunday}) {
			day.setClickable(!chk_disable.isChecked());
		}

	}

	/**
	 * Builds a broadcast PendingIntent for the given intent with request code 0, cancels that
	 * PendingIntent and shows a toast.
	 */
	public void stopAlaram(Context ctx, Intent intent) {
		PendingIntent sender = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		sender.cancel();
		Toast.makeText(ctx, "Cancel!", Toast.LENGTH_LONG).show();
	}

	// this is used to create alramset according to daya selected

	public void forday(int week, PendingIntent pi) {
		// Moves calSet to the given weekday of the current Calendar week at the picked hour and
		// minute with zero seconds; if that moment is already past, seven days are added, so the
		// first alarm is never earlier than now. For example, on a Wednesday at 10:00 with 09:30
		// picked, MONDAY lies earlier in the week and becomes next Monday at 09:30, while FRIDAY
		// stays this Friday at 09:30.
		Calendar today = Calendar.getInstance();
		Calendar calSet = Calendar.getInstance();

		int hour, minute;
		hour = tpTime.getCurrentHour();
		minute = tpTime.getCurrentMinute();
		calSet.set(Calendar.DAY_OF_WEEK, week);
		calSet.set(Calendar.HOUR_OF_DAY, hour);
		calSet.set(Calendar.MINUTE, minute);
		calSet.set(Calendar.SECOND, 0);
		calSet.set(Calendar.MILLISECOND, 0);

		if (today.after(calSet)) {
			calSet.add(Calendar.DAY_OF_YEAR, 7);
		}

		// Repeats every seven days from the first time; a later call with the same PendingIntent
		// replaces this alarm instead of adding a second one.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
				pi);
		// AlarmTask is then given the same first alarm time.
		setAlarm(calSet);

	}

	@Override
	public void onPause() {
		super.onPause();
		save(chk_monday.isChecked());
		save2(chk_tuesday.isChecked());
		save3(chk_wednesday.isChecked());
		save4(chk_thursday.isChecked());
		save5(chk_friday.isChecked());
		save6(chk_sat.isChecked());
		save7(chk_sunday.isChecked());
		save8(chk_disable.isChecked());

	}

	/**
	 * Monday's state; save2 to save7 store Tuesday to Sunday under check2 to check7, and save8
	 * stores the disable box under check8.
	 */
	private void save(boolean k) {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check", k);
		editor.commit();
	}

	private void save2(boolean k) {

		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check2", k);
		editor.commit();
	}

	private void save3(boolean k) {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check3", k);
		editor.commit();
	}

	private void save4(boolean k) {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check4", k);
		editor.commit();
	}

	private void save5(boolean k) {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check5", k);
		editor.commit();
	}

	private void save6(boolean k) {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check6", k);
		editor.commit();
	}

	private void save7(boolean k) {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check7", k);
		editor.commit();
	}

	private void save8(boolean k) {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check8", k);
		editor.commit();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Reads Monday's tick; each load method reads the key its matching save method writes, and a
	 * missing key gives false.
	 */
	private boolean load() {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		return settings.getBoolean("check", false);

	}

	private boolean load2() {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		return settings.getBoolean("check2", false);

	}

	private boolean load3() {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		return settings.getBoolean("check3", false);

	}

	private boolean load4() {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		return settings.getBoolean("check4", false);

	}

	private boolean load5() {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		return settings.getBoolean("check5", false);

	}

	private boolean load6() {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		return settings.getBoolean("check6", false);

	}

	private boolean load7() {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		return settings.getBoolean("check7", false);

	}

	private boolean load8() {
		SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
		return settings.getBoolean("check8", false);

	}

	// Setting alaram
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Once a time is chosen, weekday toggles schedule or cancel alarms; unticking a weekday
		// cancels its alarm even before that. The disable box is handled only in the else branch.
		if ((timerflag == true || !isChecked) && buttonView != chk_disable) {
			// Each weekday passes its Calendar constant and its own PendingIntent to forday, from
			// Monday with operation through Sunday with operation6, and cancels that same
			// PendingIntent when unticked.
			if (buttonView == chk_monday) {
				if (isChecked) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 2);

					forday(Calendar.MONDAY, operation);

				} else {

					// cancel monday
					AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE);

					// The AlarmManager fetched again from ctx is the same system service, and it
					// matches the alarm by the PendingIntent forday scheduled.
					alarmManager.cancel(operation);

				}

			} else if (buttonView == chk_tuesday) {
				if (isChecked) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 3);

					forday(Calendar.TUESDAY, operation1);

				} else {

					// cancel TUE
					AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE);

					alarmManager.cancel(operation1);

				}
			} else if (buttonView == chk_wednesday) {
				if (isChecked) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 4);

					forday(Calendar.WEDNESDAY, operation2);

				} else {

					// cancel WED
					AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE);

					alarmManager.cancel(operation2);

				}
			} else if (buttonView == chk_thursday) {
				if (isChecked) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 5);

					forday(Calendar.THURSDAY, operation3);

				} else {

					// cancel THUR
					AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE);

					alarmManager.cancel(operation3);

				}
			} else if (buttonView == chk_friday) {
				if (isChecked) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 6);

					forday(Calendar.FRIDAY, operation4);

				} else {

					// cancel FRID
					AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE);

					alarmManager.cancel(operation4);

				}
			} else if (buttonView == chk_sat) {
				if (isChecked) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 7);

					forday(Calendar.SATURDAY, operation5);

				} else {

					// cancel SAT
					AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE);

					alarmManager.cancel(operation5);

				}
			} else if (buttonView == chk_sunday) {
				if (isChecked) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 1);

					forday(Calendar.SUNDAY, operation6);

				} else {

					// cancel SUN
					AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(ctx.ALARM_SERVICE);
					alarmManager.cancel(operation6);

				}
			}
		} else {

			// Checking the disable box clears each weekday; those changes come back to the branch
			// above, which cancels each weekday's alarm. It then cancels all seven alarms.
			if (buttonView == chk_disable) {
				if (isChecked) {
					chk_monday.setChecked(false);
					chk_monday.setClickable(false);
					chk_tuesday.setChecked(false);
					chk_tuesday.setClickable(false);
					chk_wednesday.setChecked(false);
					chk_wednesday.setClickable(false);
					chk_thursday.setChecked(false);
					chk_thursday.setClickable(false);
					chk_friday.setChecked(false);
					chk_friday.setClickable(false);
					chk_sat.setChecked(false);
					chk_sat.setClickable(false);
					chk_sunday.setChecked(false);
					chk_sunday.setClickable(false);

					alarmManager.cancel(operation);
					alarmManager.cancel(operation1);
					alarmManager.cancel(operation2);
					alarmManager.cancel(operation3);
					alarmManager.cancel(operation4);
					alarmManager.cancel(operation5);
					alarmManager.cancel(operation6);
					Toast.makeText(this, "Notification has been disable", Toast.LENGTH_SHORT).show();

				} else {
					// Clearing the disable box only makes the days clickable again; no alarm comes
					// back until a day is ticked, which still needs a chosen time.
					chk_monday.setClickable(true);
					chk_tuesday.setClickable(true);
					chk_wednesday.setClickable(true);
					chk_thursday.setClickable(true);
					chk_friday.setClickable(true);
					chk_sat.setClickable(true);
					chk_sunday.setClickable(true);
					Toast.makeText(this, "Notofication has been Enabled", Toast.LENGTH_SHORT).show();

				}
			} else {
				// Without a chosen time, any weekday tick is reverted at once. Calling
				// setChecked(false) calls this listener again with isChecked false, which cancels
				// that weekday's alarm in the branch above.
				buttonView.setChecked(false);
				Toast.makeText(ctx, "Please first select time", Toast.LENGTH_LONG).show();
			}

		}
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	android.view.View.OnClickListener quitClickListener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Closes without rescheduling; alarms set when boxes were ticked stay set, and onPause
			// still saves the ticks.
			finish();

		}

	};

	android.view.View.OnClickListener setClickListener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Alarms are set as boxes are ticked; this checks that a time was chosen, sets the
			// ticked days again at that time and closes the screen.
			if (timerflag == true) {
				// Ticked days are set again, so a time changed after ticking them takes effect.
				for (CheckBox day : new CheckBox[]{chk_monday, chk_tuesday, chk_wednesday,
						chk_thursday, chk_friday, chk_sat, chk_sunday}) {
					if (day.isChecked()) {
						// With timerflag true this reaches forday, which replaces that day's alarm
						// because the PendingIntent is the same.
						onCheckedChanged(day, true);
					}
				}
				Toast.makeText(ctx, "Reminder set successfully", Toast.LENGTH_LONG).show();
				finish();
			} else
				Toast.makeText(ctx, "Please first select time", Toast.LENGTH_LONG).show();
		}

	};

	public void setAlarm(Calendar c) {

		// run() is called directly, so AlarmTask runs on the calling thread, here the UI thread,
		// not on a new one.
		Runnable r = new AlarmTask(ReminderActivity.this, c);
		r.run();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return super.onOptionsItemSelected(item);
	}

}
