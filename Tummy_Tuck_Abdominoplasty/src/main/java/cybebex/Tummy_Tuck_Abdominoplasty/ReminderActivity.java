/*
 * Schedules weekly repeating reminders for the ticked weekdays at a time picked on screen, and
 * keeps the box states across visits. onCreate first restores the saved boxes through setMapping
 * and then attaches listeners with setListener. After that it builds seven PendingIntents aimed at
 * NotifyService. onCheckedChanged is the hub: ticking a day calls forday, which finds that day's
 * next occurrence and registers a weekly alarm. Unticking a day cancels that day's PendingIntent,
 * and the disable box unticks and locks every day. onPause writes every box back to preferences,
 * and the set button runs the ticked days again before closing.
 */
package cybebex.Tummy_Tuck_Abdominoplasty;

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

import cybebex.Tummy_Tuck_Abdominoplasty.service.NotifyService;
import cybebex.Tummy_Tuck_Abdominoplasty.service.ScheduleClient;
import cybebex.Tummy_Tuck_Abdominoplasty.service.task.AlarmTask;

/**
 * Lets the user pick a reminder time and the weekdays on which a weekly alarm is set.
 */
public class ReminderActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    private TimePicker tpTime;
    private Button btnSetAlarm, btnQuitAlarm;
    private CheckBox chk_monday, chk_tuesday, chk_wednesday, chk_thursday, chk_friday, chk_sat, chk_sunday, chk_disable;
    private Context ctx;
    /**
     * One PendingIntent per weekday, from operation for Monday through operation6 for Sunday,
     * matching the branches in onCheckedChanged; they are created in onCreate with request codes
     * 100 to 106.
     */
    private PendingIntent operation, operation1, operation2, operation3, operation4, operation5, operation6;
    /**
     * Extra key put on the notify intent with the value true.
     */
    public static final String INTENT_NOTIFY = "com.wizcodegroup.Tummy_Tuck_Abdominoplasty.service.INTENT_NOTIFY";
    private TextView alarmTitle;
    private ScheduleClient scheduleClient;
    private AlarmManager alarmManager;
    private Intent notifyIntent;
    /**
     * Becomes true on the first change to the time picker and stays true for the rest of this
     * activity's life; until then ticking a day is refused and the set button only warns.
     */
    private boolean timerflag = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);

        ctx = this;
        SharedPreferences shprefs = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        final boolean isFirstOpen = shprefs.getBoolean("first_launch", true);
        final boolean check4 = shprefs.getBoolean("check4", false);
        alarmManager = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);
        // The boxes must be restored before setListener attaches the listener; otherwise restoring
        // them would call onCheckedChanged before the PendingIntents below exist.
        setMapping();
        setListener();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // All seven days share this one intent, and only the request code passed to getService
        // tells them apart, so cancelling one day's PendingIntent leaves the other days scheduled.
        final Intent notifyIntent = new Intent(this, NotifyService.class);
        notifyIntent.putExtra(INTENT_NOTIFY, true);
        operation = PendingIntent.getService(this, 100, notifyIntent, 0);
        operation1 = PendingIntent.getService(this, 101, notifyIntent, 0);
        operation2 = PendingIntent.getService(this, 102, notifyIntent, 0);
        operation3 = PendingIntent.getService(this, 103, notifyIntent, 0);
        operation4 = PendingIntent.getService(this, 104, notifyIntent, 0);
        operation5 = PendingIntent.getService(this, 105, notifyIntent, 0);
        operation6 = PendingIntent.getService(this, 106, notifyIntent, 0);
    }

    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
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
        tpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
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
        chk_disable = (CheckBox) findViewById(R.id.chk_disable);
        // No listener is attached yet, so these setChecked calls restore the boxes without
        // registering or cancelling any alarm; keys with no saved value read as false.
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
     * Builds a broadcast PendingIntent with request code 0 for the given intent, cancels that
     * PendingIntent itself, and shows a toast.
     */
    public void stopAlaram(Context context, Intent i) {
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        sender.cancel();
        Toast.makeText(context, "Cancel!", Toast.LENGTH_LONG).show();
    }

    /**
     * Finds the next time the given weekday reaches the picked hour and minute, then registers a
     * weekly alarm on op. Example: if it is Wednesday 10:00 and Monday 09:00 is picked, calSet
     * becomes Monday 09:00 of the same calendar week (which week depends on the locale's first day
     * of the week). That time is before now, so seven days are added to reach next Monday.
     */
    public void forday(int weekday, PendingIntent op) {
        Calendar cal = Calendar.getInstance();
        Calendar calSet = Calendar.getInstance();
        int hour, minute;
        hour = tpTime.getCurrentHour();
        minute = tpTime.getCurrentMinute();
        calSet.set(Calendar.DAY_OF_WEEK, weekday);
        calSet.set(Calendar.HOUR_OF_DAY, hour);
        calSet.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are cleared so the alarm fires exactly at the picked minute,
        // and so a time equal to the current minute is not counted as already past.
        calSet.set(Calendar.SECOND, 0);
        calSet.set(Calendar.MILLISECOND, 0);
        // A moment already past, even earlier today, is moved a week ahead so the first alarm does
        // not fire at once.
        if (cal.after(calSet)) {
            calSet.add(Calendar.DAY_OF_YEAR, 7);
        }
        // RTC_WAKEUP fires at wall-clock time and wakes the device; the interval of seven days
        // makes the alarm repeat weekly. Setting again with the same op replaces that day's
        // earlier alarm instead of adding a second one.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calSet.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY * 7, op);

        // The same computed moment is also passed to AlarmTask.
        setAlarm(calSet);


    }
    @Override
    public void onPause() {
        // Every box is saved on every pause, so preferences match the screen whenever it is left,
        // including after finish().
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
     * Each save method stores one boolean with commit(), which writes before returning. Keys
     * check, check2 to check7 hold Monday to Sunday and check8 holds the disable box; the load
     * methods must read the same keys.
     */
    private void save(boolean monday) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("check", monday);
        editor.commit();
    }

    private void save2(boolean Tuesday) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("check2", Tuesday);
        editor.commit();
    }

    private void save3(boolean Wednesday) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("check3", Wednesday);
        editor.commit();
    }

    private void save4(boolean Thursday) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("check4", Thursday);
        editor.commit();
    }

    private void save5(boolean Friday) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("check5", Friday);
        editor.commit();
    }
    private void save6(boolean Saturday) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("check6", Saturday);
        editor.commit();
    }
    private void save7(boolean Sunday) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("check7", Sunday);
        editor.commit();
    }
    private void save8(boolean disable) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("check8", disable);
        editor.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each load method reads the key its save method writes, defaulting to false, so on a first
     * visit every box is unticked.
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

    View.OnClickListener quitClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Closes without changing anything; alarms already set by ticking days stay set.
            finish();
        }
    };
    /**
     * Alarms are scheduled as each box changes. This button confirms that a time was picked, sets
     * the ticked days again at that time and closes the screen.
     */
    View.OnClickListener setClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (!timerflag) {
                Toast.makeText(ctx, "Please first select time", Toast.LENGTH_LONG).show();
            } else {
                // Ticked days are set again, so a time changed after ticking them takes effect.
                for (CheckBox day : new CheckBox[]{chk_monday, chk_tuesday, chk_wednesday,
                        chk_thursday, chk_friday, chk_sat, chk_sunday}) {
                    if (day.isChecked()) {
                        // Calling the listener directly with true runs forday again for that day,
                        // which replaces its alarm with one at the current picker time.
                        onCheckedChanged(day, true);
                    }
                }
                Toast.makeText(ctx, "Reminder set successfully", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    };

    /**
     * With a time picked, ticking a day box sets its alarm; unticking one cancels its alarm at any
     * time. The disable box always acts, and with no time picked a ticked day box is forced back
     * to unchecked.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Day boxes are handled here when a time has been picked or when they are being unticked.
        // The disable box, and any day ticked before a time is picked, go to the else branch.
        if ((timerflag || !isChecked) && buttonView != chk_disable) {
            if (buttonView == chk_monday) {
                if (isChecked) {
                    Bundle selectedDay = new Bundle();
                    selectedDay.putInt("Selected_day", 2);
                    // Monday uses operation; each later branch pairs its day with the next
                    // PendingIntent, up to operation6 for Sunday.
                    forday(Calendar.MONDAY, operation);
                } else {
                    // Cancelling only needs the matching PendingIntent and does nothing if that
                    // day had no alarm.
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                    manager.cancel(operation);

                }
            } else if (buttonView == chk_tuesday) {
                if (isChecked) {

                    Bundle selectedDay = new Bundle();
                    selectedDay.putInt("Selected_day", 3);
                    forday(Calendar.TUESDAY, operation1);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                    manager.cancel(operation1);
                }
            } else if (buttonView == chk_wednesday) {

                if (isChecked) {


                    Bundle selectedDay = new Bundle();
                    selectedDay.putInt("Selected_day", 4);
                    forday(Calendar.WEDNESDAY, operation2);


                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                    manager.cancel(operation2);
                }
            } else if (buttonView == chk_thursday) {
                if (isChecked) {

                    Bundle selectedDay = new Bundle();
                    selectedDay.putInt("Selected_day", 5);
                    forday(Calendar.THURSDAY, operation3);


                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                    manager.cancel(operation3);
                }
            } else if (buttonView == chk_friday) {

                if (isChecked) {
                    Bundle selectedDay = new Bundle();
                    selectedDay.putInt("Selected_day", 6);
                    forday(Calendar.FRIDAY, operation4);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                    manager.cancel(operation4);
                }
            } else if (buttonView == chk_sat) {
                if (isChecked) {

                    Bundle selectedDay = new Bundle();
                    selectedDay.putInt("Selected_day", 7);
                    forday(Calendar.SATURDAY, operation5);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                    manager.cancel(operation5);
                }
            } else if (buttonView == chk_sunday) {
                if (isChecked) {
                    Bundle selectedDay = new Bundle();
                    selectedDay.putInt("Selected_day", 1);
                    forday(Calendar.SUNDAY, operation6);


                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                    manager.cancel(operation6);
                }
            }
        }
        else {


            if (buttonView == chk_disable) {
                if (isChecked) {


                    // setChecked(false) calls this listener again for each day box, which cancels
                    // that day's alarm in the branch above.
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

                    // These explicit cancels also cover days that were already unticked, since
                    // setChecked(false) on an unticked box does not call the listener.
                    alarmManager.cancel(operation);
                    alarmManager.cancel(operation1);
                    alarmManager.cancel(operation2);
                    alarmManager.cancel(operation3);
                    alarmManager.cancel(operation4);
                    alarmManager.cancel(operation5);
                    alarmManager.cancel(operation6);
                    Toast.makeText(this, "Notification has been disable", Toast.LENGTH_SHORT).show();

                } else {
                    // Re-enabling only unlocks the boxes; no alarm comes back until days are
                    // ticked again with a time picked.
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
                // A day box ticked before a time is picked.
                buttonView.setChecked(false);
                Toast.makeText(ctx, "Please first select time", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    protected void onStop() {

        super.onStop();
    }


    /**
     * Calls run() directly, so AlarmTask runs on the calling thread before forday returns.
     */
    public void setAlarm(Calendar targetCal) {
        AlarmTask task = new AlarmTask(this, targetCal);
        task.run();
    }


    /**
     * Any menu item, including the up arrow in the action bar, closes the screen.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
