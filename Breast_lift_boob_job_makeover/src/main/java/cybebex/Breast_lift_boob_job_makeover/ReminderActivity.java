/*
 * Lets the user choose a time and the weekdays on which a weekly reminder should fire, and lets
 * them cancel those reminders. Each of the seven day boxes is paired with its own PendingIntent
 * for NotifyService. Ticking a day after the time picker has been moved passes that PendingIntent
 * to forday, which schedules a weekly repeating alarm and also hands the time to AlarmTask;
 * unticking a day cancels its alarm. The disable box unticks, cancels and locks every day box. Box
 * states are restored from shared preferences in setMapping and written back in onPause.
 */
package cybebex.Breast_lift_boob_job_makeover;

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

import cybebex.Breast_lift_boob_job_makeover.service.NotifyService;
import cybebex.Breast_lift_boob_job_makeover.service.ScheduleClient;
import cybebex.Breast_lift_boob_job_makeover.service.task.AlarmTask;

public class ReminderActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

	private TimePicker tpTime;
	private CheckBox chk_monday, chk_tuesday, chk_wednesday ,
	chk_thursday , chk_friday , chk_sat , chk_sunday , chk_disable ;

	private Button btnQuitAlarm;
	private Button btnSetAlarm;
	
	private TextView alarmTitle;
	
	/**
	 * Holds this activity for use inside the listener classes, where "this" refers to the
	 * listener.
	 */
	private Context ctx;
    /**
     * Used as the key of the boolean extra on the service intent built in onCreate.
     */
    public static final String INTENT_NOTIFY = "com.wizcodegroup.Breast_lift_boob_job_makeover.service.INTENT_NOTIFY";
	
	/**
	 * Starts false each time the activity is created, so the picker must be moved during this
	 * visit before ticking a day or pressing set schedules anything.
	 */
	private boolean timerflag = false;

	private ScheduleClient scheduleClient;
	/**
	 * operation through operation6 belong to Monday through Sunday in that order; onCheckedChanged
	 * and the disable branch rely on this pairing.
	 */
	private PendingIntent operation;
	private PendingIntent operation1;
	private PendingIntent operation2;
	private PendingIntent operation3;
	private PendingIntent operation4;
	private PendingIntent operation5;
	private PendingIntent operation6;
	private AlarmManager alarmManager;
	
	private Intent i;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reminder);

		ctx = this;
		SharedPreferences prefs = this.getSharedPreferences("Investment_Settings", Context.MODE_PRIVATE); // 0 - for private mode
		boolean firstStart = prefs.getBoolean("first_launch", true);
		boolean check4 = prefs.getBoolean("check4", false);

		alarmManager = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);


		// setMapping restores the saved ticks before setListener attaches the listeners, so
		// restoring fires no onCheckedChanged and schedules or cancels nothing; swapping the two
		// calls would run the schedule and cancel logic at launch.
		setMapping();
		setListener();

		// add back arrow to toolbar
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// one pending intent per weekday, told apart by its request code
		Intent intent = new Intent(this,NotifyService.class);
		intent.putExtra(INTENT_NOTIFY,true);
		// The same intent with the distinct request codes 100 to 106 gives seven separate
		// PendingIntents, so cancelling one day leaves the others in place; with flags 0 an
		// existing match is returned, so a cancel here also reaches an alarm set during an earlier
		// visit.
		operation = PendingIntent.getService(this, 100,intent,0);
		operation1 = PendingIntent.getService(this, 101,intent,0);
		operation2 = PendingIntent.getService(this, 102,intent,0);
		operation3 = PendingIntent.getService(this, 103,intent,0);
		operation4 = PendingIntent.getService(this, 104,intent,0);
		operation5 = PendingIntent.getService(this, 105,intent,0);
		operation6 = PendingIntent.getService(this, 106,intent,0);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	private void setListener() {
		btnSetAlarm.setOnClickListener(setClickListener);
		btnQuitAlarm.setOnClickListener(quitClickListener);
		// All eight boxes share this activity as their listener, so onCheckedChanged tells them
		// apart by object identity.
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
				// Any move of the picker marks a time as chosen, even one that ends back on the
				// starting value.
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


		chk_monday =(CheckBox) findViewById(R.id.chk_monday) ;
		chk_tuesday=(CheckBox) findViewById(R.id.chk_tuesday);
		chk_wednesday=(CheckBox) findViewById(R.id.chk_wednesday);
		chk_thursday=(CheckBox) findViewById(R.id.chk_thursday);
		chk_friday=(CheckBox) findViewById(R.id.chk_friday);
		chk_sat=(CheckBox) findViewById(R.id.chk_sat);
		chk_sunday=(CheckBox) findViewById(R.id.chk_sunday);
		chk_disable=(CheckBox) findViewById(R.id.chk_disable);
		// load reads "check" for Monday, load2 to load7 read "check2" to "check7" for Tuesday to
		// Sunday, and load8 reads "check8" for the disable box; each returns false when nothing
		// has been saved.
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

	View.OnClickListener quitClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			// Closes the screen without touching any alarm; onPause still saves the current ticks.
			finish();
		}
	};

	View.OnClickListener setClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Alarms are set as each day checkbox is ticked; the reminder button sets the ticked
			// days again at the time picked now.
			if (!timerflag){
				Toast.makeText(ctx, "Please first select time", Toast.LENGTH_LONG).show();
			}else {

				// Ticked days are set again, so a time changed after ticking them takes effect.
				for (CheckBox day : new CheckBox[]{chk_monday, chk_tuesday, chk_wednesday,
						chk_thursday, chk_friday, chk_sat, chk_sunday}) {
					if (day.isChecked()) {
						// Calling onCheckedChanged directly runs forday with the day's own
						// PendingIntent, and setting an alarm again with the same PendingIntent
						// replaces the earlier one, so repeated presses do not stack alarms.
						onCheckedChanged(day, true);
					}
				}
				Toast.makeText(ctx,"Reminder set successfully",Toast.LENGTH_LONG).show();
				// finish leads to onPause, which stores the ticks.
				finish();
			}
		}
	};

	public void stopAlaram(Context ctx , Intent in){
		// FLAG_UPDATE_CURRENT fetches or creates the broadcast PendingIntent for this intent with
		// request code 0, and cancel() then voids it.
		PendingIntent sender = PendingIntent.getBroadcast(ctx, 0, in, PendingIntent.FLAG_UPDATE_CURRENT);
		sender.cancel();
		Toast.makeText(ctx, "Cancel!", Toast.LENGTH_LONG).show();
	}


	public void forday(int week , PendingIntent pd){

		// today is read before calSet is changed, so the comparison below is made against the
		// moment of the call.
		Calendar today = Calendar.getInstance();
		Calendar calSet = Calendar.getInstance();
		int hour = tpTime.getCurrentHour();
		int minute = tpTime.getCurrentMinute();

		// Setting DAY_OF_WEEK moves calSet to that weekday within the current calendar week, which
		// may already be past. For example, on a Wednesday at 10:00 with Monday 09:30 picked,
		// calSet lands on this week's Monday, which is before today, so seven days are added and
		// the first alarm is next Monday at 09:30. With Wednesday 11:00 picked, the alarm fires
		// today at 11:00.
		calSet.set(Calendar.DAY_OF_WEEK, week);//(selected day of week)
		calSet.set(Calendar.HOUR_OF_DAY, hour);
		calSet.set(Calendar.MINUTE, minute);
		calSet.set(Calendar.SECOND, 0);
		calSet.set(Calendar.MILLISECOND, 0);
		if(today.after(calSet)){
			calSet.add(Calendar.DAY_OF_YEAR, 7);
		}

		// repeat once a week
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,pd);

		// The repeating alarm above fires first at calSet and then every INTERVAL_DAY * 7 ms,
		// which is one week, and RTC_WAKEUP wakes the device; the same time is also handed to
		// AlarmTask.
		setAlarm(calSet);
	}

	@Override
	public void onPause() {
		super.onPause();		
		// Saving on every pause keeps the stored ticks in step with the boxes, including ticks
		// cleared by the disable box; commit writes each key at once.
		save(chk_monday.isChecked());
		save2(chk_tuesday.isChecked());
		save3(chk_wednesday.isChecked());
		save4(chk_thursday.isChecked());
		save5(chk_friday.isChecked()) ;
		save6(chk_sat.isChecked());
		save7(chk_sunday.isChecked()) ;
		save8(chk_disable.isChecked()) ;
	}

	private void save(boolean isChecked) {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Monday's box is stored under "check", and the other save methods use "check2" to
		// "check8" in the same order as the load methods.
		editor.putBoolean("check", isChecked);
		editor.commit();
	}

	private void save2(boolean isChecked) {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check2", isChecked);
		editor.commit();
	}

	private void save3(boolean isChecked) {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check3", isChecked);
		editor.commit();
	}

	private void save4(boolean isChecked) {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check4", isChecked);
		editor.commit();
	}

	private void save5(boolean isChecked) {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check5", isChecked);
		editor.commit();
	}
	private void save6(boolean isChecked) {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check6", isChecked);
		editor.commit();
	}
	private void save7(boolean isChecked) {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check7", isChecked);
		editor.commit();
	}
	private void save8(boolean isChecked) {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("check8", isChecked);
		editor.commit();
	}


	@Override
	public void onResume() {
		super.onResume();
		// The activity has become visible (it is now "resumed").
	}



	private boolean load() {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		return (settings.getBoolean("check", false));
	}

	private boolean load2() {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		return (settings.getBoolean("check2", false));
	}

	private boolean load3() {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		return (settings.getBoolean("check3", false));
	}

	private boolean load4() {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		return (settings.getBoolean("check4", false));
	}

	private boolean load5() {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		return (settings.getBoolean("check5", false));
	}

	private boolean load6() {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		return (settings.getBoolean("check6", false));
	}

	private boolean load7() {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		return (settings.getBoolean("check7", false));
	}

	private boolean load8() {
		SharedPreferences settings = this.getSharedPreferences(
				"Investment_Settings", Context.MODE_PRIVATE);
		return (settings.getBoolean("check8", false));
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Once a time has been picked, toggling a day schedules or cancels its alarm; unticking a
		// day cancels its alarm even before that. The disable box always goes to the else below.
		if ((timerflag || !isChecked) && buttonView != chk_disable){

			// The chain compares the box object itself, so each box maps to exactly one weekday
			// and one PendingIntent.
			if (buttonView == chk_monday){
				if (isChecked == true) {
					Bundle b = new Bundle();
					int day = Calendar.MONDAY ;
					b.putInt("Selected_day", day);
					forday(day,operation);
				}else {
					// cancel matches the PendingIntent made in onCreate for this day, so that
					// day's repeating alarm stops.
					AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
					am.cancel(operation);
				}
			}else if (buttonView == chk_tuesday ){
				if (isChecked == true) {

					Bundle b = new Bundle();
					int day = Calendar.TUESDAY ;
					b.putInt("Selected_day", day);
					forday(day,operation1);

				}else {
					AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
					am.cancel(operation1);
				}
			}else if (buttonView == chk_wednesday){
				if (isChecked == true) {

					Bundle b = new Bundle();
					int day = Calendar.WEDNESDAY ;
					b.putInt("Selected_day", day);
					forday(day,operation2);

				}else {
					AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
					am.cancel(operation2);
				}
			}else if (buttonView == chk_thursday ){
				if (isChecked == true) {

					Bundle b = new Bundle();
					int day = Calendar.THURSDAY ;
					b.putInt("Selected_day", day);
					forday(day,operation3);

				}else {
					AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
					am.cancel(operation3);
				}
			}else if (buttonView == chk_friday){
				if (isChecked == true) {

					Bundle b = new Bundle();
					int day = Calendar.FRIDAY ;
					b.putInt("Selected_day", day);
					forday(day,operation4);

				}else {
					AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
					am.cancel(operation4);
				}
			}else if (buttonView == chk_sat){
				if (isChecked == true) {

					Bundle b = new Bundle();
					int day = Calendar.SATURDAY;
					b.putInt("Selected_day", day);
					forday(day,operation5);

				}else {
					AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
					am.cancel(operation5);
				}
			}else if (buttonView == chk_sunday){
				if (isChecked == true) {

					Bundle b = new Bundle();
					int day = Calendar.SUNDAY ;
					b.putInt("Selected_day", day);
					forday(day,operation6);

				}else {
					AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
					am.cancel(operation6);
				}
			}
		}else {
			// The disable box acts at any time; a day checked before a time is picked is unchecked
			// again.
			if (buttonView == chk_disable){
				if (isChecked == true){
					// Unchecking the days here re-enters this method with isChecked false, which
					// cancels each day's alarm in the branch above.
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
					// These direct cancels also reach days whose boxes were already unticked,
					// because setChecked(false) on an unticked box fires no change event.
					alarmManager.cancel(operation);
					alarmManager.cancel(operation1);
					alarmManager.cancel(operation2);
					alarmManager.cancel(operation3);
					alarmManager.cancel(operation4);
					alarmManager.cancel(operation5);
					alarmManager.cancel(operation6);
					Toast.makeText(this,"Notification has been disable",Toast.LENGTH_SHORT).show();

				}else{
					// Re-enabling only makes the day boxes clickable again; no day is re-ticked or
					// rescheduled, so the user has to tick the days again.
					chk_monday.setClickable(true);
					chk_tuesday.setClickable(true);
					chk_wednesday.setClickable(true);
					chk_thursday.setClickable(true);
					chk_friday.setClickable(true);
					chk_sat.setClickable(true);
					chk_sunday.setClickable(true);
					Toast.makeText(this,"Notofication has been Enabled",Toast.LENGTH_SHORT).show();
				}
			}else {
				// Unticking here re-enters onCheckedChanged with isChecked false, which takes the
				// first branch and cancels that day's PendingIntent; cancelling when no alarm is
				// set changes nothing.
				buttonView.setChecked(false);
				Toast.makeText(ctx,"Please first select time",Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	protected void onStop(){
		super.onStop();
	}


	public void setAlarm(Calendar targetCal){

		// AlarmTask is built on this activity's context and run right away on the calling thread,
		// not on a new thread.
		AlarmTask alarmTask = new AlarmTask(this, targetCal);
		alarmTask.run();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the back arrow, closes the screen, and onPause then saves the
		// ticks.
		finish();
		return super.onOptionsItemSelected(item);
	}
}
