/*
 * Lets the user pick a time of day and tick weekdays, and keeps one weekly repeating AlarmManager
 * alarm for each ticked day, each one starting NotifyService. onCreate restores the eight box
 * states from the "Investment_Settings" preferences, attaches the listeners, then builds seven
 * service PendingIntents with request codes 100 to 106, one per day. Because each day has its own
 * code, scheduling or cancelling one day leaves the others alone. Scheduling runs through
 * onCheckedChanged, which calls forday for a ticked day only after the time picker has been moved
 * in this instance (timerflag); unticking a day cancels that day's PendingIntent. A disable box
 * unticks and locks all the days, and onPause writes the eight states back.
 */
package cybebex.HowMotorcyclesWork;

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

import cybebex.HowMotorcyclesWork.service.NotifyService;
import cybebex.HowMotorcyclesWork.service.ScheduleClient;
import cybebex.HowMotorcyclesWork.service.task.AlarmTask;

public class ReminderActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Extra key put on the NotifyService intent, always with the value true.
	 */
	public static final String INTENT_NOTIFY = "com.wizcodegroup.HowMotorcyclesWork.service.INTENT_NOTIFY";
	private ScheduleClient scheduleClient;
	private TimePicker tpTime;
	private CheckBox chk_monday, chk_tuesday, chk_wednesday, chk_thursday,
			chk_friday, chk_sat, chk_sunday, chk_disable;

    /**
     * Becomes true only when the time picker reports a change. It starts false in every new
     * instance and is not saved, so the picker must be moved before any day can be scheduled.
     */
    private boolean timerflag = false;

	/**
	 * operation through operation6 belong to Monday through Sunday in that order, matching the
	 * forday calls in onCheckedChanged.
	 */
	private PendingIntent operation;
	private PendingIntent operation1;

	private PendingIntent operation2;
	private PendingIntent operation3;
	private PendingIntent operation4;
	private PendingIntent operation5;
	private PendingIntent operation6;
	private AlarmManager alarmManager;

	private Intent alarmIntent;

	private TextView alarmTitle;

	private Button btnSetAlarm, btnQuitAlarm;

	View.OnClickListener quitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};
	View.OnClickListener setClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
            // With no time chosen, nothing is scheduled. Otherwise each ticked day is scheduled
            // again at the picker's current time, and finish leads to onPause, which saves the box
            // states.
            if (timerflag == false) {
                Toast.makeText(ctx, "Please first select time", Toast.LENGTH_LONG)
                        .show();
            } else {
                // Ticked days are set again, so a time changed after ticking them takes effect.
                for (CheckBox day : new CheckBox[]{chk_monday, chk_tuesday, chk_wednesday,
                        chk_thursday, chk_friday, chk_sat, chk_sunday}) {
                    if (day.isChecked()) {
                        onCheckedChanged(day, true);
                    }
                }
                Toast.makeText(ctx, "Reminder set successfully", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
		}
	};

	private Context ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reminder);
		// ctx is this activity; it is used for the toasts and for the alarm service lookups in
		// onCheckedChanged.
		ctx = this;
		SharedPreferences sharedPreferences = getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		boolean firstLaunch = sharedPreferences.getBoolean("first_launch",
				true);

        boolean  check4 = sharedPreferences.getBoolean( "check4" ,false);


		// Shared by forday and the disable branch; the per-day cancel path fetches its own
		// instance from ctx.
		alarmManager = (AlarmManager) getBaseContext().getSystemService(
				ALARM_SERVICE);


		// setMapping restores the saved box states before setListener attaches the listeners, so
		// restoring them neither schedules nor cancels anything.
		setMapping();
		setListener();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The PendingIntents are built before any user input can reach onCheckedChanged, which
		// relies on them being set.
		final Intent intent = new Intent(this, NotifyService.class);
		intent.putExtra(INTENT_NOTIFY, true);
		// A request for the same request code with an equal intent and flags 0 returns the
		// existing PendingIntent. A later instance of this activity therefore gets tokens that can
		// cancel alarms set by an earlier one.
		operation = PendingIntent.getService(this, 100, intent, 0);
		operation1 = PendingIntent.getService(this, 101, intent, 0);
		operation2 = PendingIntent.getService(this, 102, intent, 0);
		operation3 = PendingIntent.getService(this, 103, intent, 0);
		operation4 = PendingIntent.getService(this, 104, intent, 0);
		operation5 = PendingIntent.getService(this, 105, intent, 0);
		operation6 = PendingIntent.getService(this, 106, intent, 0);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);

	}

	private void setListener() {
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


        // Any change of hour or minute counts as choosing a time. Leaving the picker at its
        // starting value never sets the flag.
        tpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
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
       chk_disable= (CheckBox) findViewById(R.id.chk_disable);

		// Key mapping: "check" is Monday, "check2" to "check7" are Tuesday through Sunday, and
		// "check8" is the disable box. A missing key reads as false.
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
	 * Builds a broadcast PendingIntent for the given intent with request code 0, updating its
	 * extras if one already exists. It then cancels that PendingIntent token and shows a toast; it
	 * does not call AlarmManager.cancel.
	 */
	public void stopAlaram(Context ctx, Intent intent) {

		PendingIntent sender = PendingIntent.getBroadcast(ctx, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		sender.cancel();

		Toast.makeText(ctx, "Cancel!", Toast.LENGTH_LONG).show();

	}

	/**
	 * Schedules the weekly alarm for one weekday at the picker's hour and minute, then hands the
	 * same date to setAlarm. DAY_OF_WEEK is set within the current calendar week, so the result
	 * can lie in the past. At 10:00 on a Wednesday, choosing Monday 09:00 gives this week's
	 * Monday, which is before now, so seven days are added to reach next Monday.
	 */
	public void forday(final int week,final PendingIntent pendingIntent) {
		Calendar today = Calendar.getInstance();
		Calendar calSet = Calendar.getInstance();
		// getCurrentHour returns 0 to 23, which matches HOUR_OF_DAY.
		int hour = tpTime.getCurrentHour();
		int minute = tpTime.getCurrentMinute();

		calSet.set(Calendar.DAY_OF_WEEK, week);
		calSet.set(Calendar.HOUR_OF_DAY, hour);
		calSet.set(Calendar.MINUTE, minute);
		// Zeroing the seconds and milliseconds makes the alarm fire on the minute. With now at
		// 10:00:30, a chosen 10:00 is already past and moves a week ahead.
		calSet.set(Calendar.SECOND, 0);
		calSet.set(Calendar.MILLISECOND, 0);

		// Move to next week if the chosen time has already passed
		if (today.after(calSet)) {
			calSet.add(Calendar.DAY_OF_YEAR, 7);
		}
		// RTC_WAKEUP wakes the device, and the interval is 7 × 86,400,000 = 604,800,000 ms.
		// Setting again with the same PendingIntent replaces that day's earlier alarm.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
				calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);
		setAlarm(calSet);

	}

	@Override
	public void onPause() {
		super.onPause();

		// Writes all eight box states each time the activity pauses, using a synchronous commit,
		// so the next onCreate restores them.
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
	 * Each saveN writes one boolean under its own key in "Investment_Settings". save uses "check"
	 * for Monday, so the keys must stay in step with the loadN methods.
	 */
	private void save(boolean b) {

		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = sharedPreferences.edit();

		prefEditor.putBoolean("check", b);
		prefEditor.commit(); // apply changes

	}

	private void save2(boolean b) {

		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = sharedPreferences.edit();

		prefEditor.putBoolean("check2", b);
		prefEditor.commit(); // apply changes

	}

	private void save3(boolean b) {

		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = sharedPreferences.edit();

		prefEditor.putBoolean("check3", b);
		prefEditor.commit(); // apply changes

	}

	private void save4(boolean b) {

		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = sharedPreferences.edit();

		prefEditor.putBoolean("check4", b);
		prefEditor.commit(); // apply changes

	}

	private void save5(boolean b) {

		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = sharedPreferences.edit();

		prefEditor.putBoolean("check5", b);
		prefEditor.commit(); // apply changes

	}

	private void save6(boolean b) {

		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = sharedPreferences.edit();

		prefEditor.putBoolean("check6", b);
		prefEditor.commit(); // apply changes

	}

	private void save7(boolean b) {

		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = sharedPreferences.edit();

		prefEditor.putBoolean("check7", b);
		prefEditor.commit(); // apply changes

	}

    private void save8(boolean b) {

        SharedPreferences sharedPreferences = this.getSharedPreferences(
                "Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = sharedPreferences.edit();

        prefEditor.putBoolean("check8", b);
        prefEditor.commit(); // apply changes

    }

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Reads Monday's saved state; false when nothing has been saved yet.
	 */
	private boolean load() {
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		return sharedPreferences.getBoolean("check", false);

	}

	private boolean load2() {
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		return sharedPreferences.getBoolean("check2", false);

	}

	private boolean load3() {
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		return sharedPreferences.getBoolean("check3", false);

	}

	private boolean load4() {
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		return sharedPreferences.getBoolean("check4", false);

	}

	private boolean load5() {
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		return sharedPreferences.getBoolean("check5", false);

	}

	private boolean load6() {
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		return sharedPreferences.getBoolean("check6", false);

	}

	private boolean load7() {
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"Investment_Settings", MODE_PRIVATE);
		return sharedPreferences.getBoolean("check7", false);

    }

    /**
     * Reads the disable box state from "check8".
     */
    private boolean load8() {
        SharedPreferences sharedPreferences = this.getSharedPreferences(
                "Investment_Settings", MODE_PRIVATE);
        return sharedPreferences.getBoolean("check8", false);

    }

	/**
	 * While timerflag is true, checking a day schedules its weekly alarm; unchecking a day cancels
	 * it at any time. The disable box is always handled in the else branch.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// With timerflag false, ticking a day falls to the else branch, but unticking a day still
		// cancels it. With timerflag true, both directions act. Each day box is compared by
		// identity against the fields, so only one of the blocks below runs.
		if ((timerflag == true || isChecked == false) && buttonView != chk_disable) {
			if (buttonView == chk_monday) {
				if (isChecked == true) {

					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 2);

					forday(Calendar.MONDAY, operation);
				} else {

					// Cancels through a fresh service lookup; cancel removes any alarm whose
					// PendingIntent matches operation.
					AlarmManager alarmManager = (AlarmManager) ctx
							.getSystemService(Context.ALARM_SERVICE);
					alarmManager.cancel(operation);

				}

			}
			if (buttonView == chk_tuesday) {
				if (isChecked == true) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 3);

					forday(Calendar.TUESDAY, operation1);
				} else {

					AlarmManager alarmManager = (AlarmManager) ctx
							.getSystemService(Context.ALARM_SERVICE);
					alarmManager.cancel(operation1);
				}

			}
			if (buttonView == chk_wednesday) {
				if (isChecked == true) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 4);

					forday(Calendar.WEDNESDAY, operation2);
				} else {

					AlarmManager alarmManager = (AlarmManager) ctx
							.getSystemService(Context.ALARM_SERVICE);
					alarmManager.cancel(operation2);
				}

			}
			if (buttonView == chk_thursday) {
				if (isChecked == true) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 5);

					forday(Calendar.THURSDAY, operation3);
				} else {

					AlarmManager alarmManager = (AlarmManager) ctx
							.getSystemService(Context.ALARM_SERVICE);
					alarmManager.cancel(operation3);
				}

			}
			if (buttonView == chk_friday) {
				if (isChecked == true) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 6);

					forday(Calendar.FRIDAY, operation4);
				} else {

					AlarmManager alarmManager = (AlarmManager) ctx
							.getSystemService(Context.ALARM_SERVICE);
					alarmManager.cancel(operation4);
				}

			}
			if (buttonView == chk_sat) {
				if (isChecked == true) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 7);

					forday(Calendar.SATURDAY, operation5);
				} else {

					AlarmManager alarmManager = (AlarmManager) ctx
							.getSystemService(Context.ALARM_SERVICE);
					alarmManager.cancel(operation5);
				}

			}
			if (buttonView == chk_sunday) {
				if (isChecked == true) {
					Bundle bundle = new Bundle();
					bundle.putInt("Selected_day", 1);

					forday(Calendar.SUNDAY, operation6);
				} else {

					AlarmManager alarmManager = (AlarmManager) ctx
							.getSystemService(Context.ALARM_SERVICE);
					alarmManager.cancel(operation6);
				}

			}
		}
		else {

			if(buttonView == chk_disable){
                if(isChecked==true){

                    // These setChecked(false) calls come back to this listener and take the day
                    // branch above, which cancels each day's alarm.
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

                    // These direct cancels also cover days whose boxes were already unticked,
                    // because setChecked with an unchanged value does not call the listener.
                    alarmManager.cancel(operation);
                    alarmManager.cancel(operation1);
                    alarmManager.cancel(operation2);
                    alarmManager.cancel(operation3);
                    alarmManager.cancel(operation4);
                    alarmManager.cancel(operation5);
                    alarmManager.cancel(operation6);

                    Toast.makeText(this,"Notification has been disable",Toast.LENGTH_SHORT).show();


                }
                else{

                    // Re-enabling only makes the day boxes clickable again. No alarm is scheduled
                    // until a day is ticked after a time has been chosen.
                    chk_monday.setClickable(true);

                    chk_tuesday.setClickable(true);

                    chk_wednesday.setClickable(true);

                    chk_thursday.setClickable(true);

                    chk_friday.setClickable(true);

                    chk_sat.setClickable(true);

                    chk_sunday.setClickable(true);
                    Toast.makeText(this,"Notofication has been Enabled",Toast.LENGTH_SHORT).show();


                }
            }

			else {
                // Without a chosen time, a day box that gets checked is unchecked again.
                buttonView.setChecked(false);
				// The uncheck just above re-entered this method with isChecked false and took the
				// day branch, so that day's alarm is cancelled before this toast appears.
				Toast.makeText(ctx, "Please first select time", Toast.LENGTH_LONG)
						.show();
			}

		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Builds an AlarmTask for the date forday already computed and calls run directly, so it
	 * executes on the calling UI thread rather than on a new thread.
	 */
	public void setAlarm(Calendar targetCal) {
		AlarmTask task = new AlarmTask(this, targetCal);
		// Start the service after delay
		task.run();

	}
    /**
     * Any options item, the up arrow included, closes the screen; onPause then saves the boxes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
}
