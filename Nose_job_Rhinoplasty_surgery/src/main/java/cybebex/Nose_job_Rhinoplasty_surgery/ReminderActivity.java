/*
 * Lets the user pick a time of day and tick weekdays, and keeps one weekly repeating AlarmManager
 * alarm per ticked day that starts NotifyService. Each day has its own PendingIntent, built in
 * onCreate with request codes 100 to 106, so onCheckedChanged can schedule it through forday or
 * cancel it without touching the others. A disable box unticks and locks all day boxes and cancels
 * all seven alarms. The ticked state of all eight boxes is written to the "Investment_Settings"
 * preferences in onPause. setMapping reads it back before any listener is attached.
 */
package cybebex.Nose_job_Rhinoplasty_surgery;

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

import cybebex.Nose_job_Rhinoplasty_surgery.service.NotifyService;
import cybebex.Nose_job_Rhinoplasty_surgery.service.ScheduleClient;
import cybebex.Nose_job_Rhinoplasty_surgery.service.task.AlarmTask;

public class ReminderActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    private Button btnSetAlarm, btnQuitAlarm;
    
    /**
     * Becomes true the first time the picker's time changes and never returns to false. A time
     * left at the picker's initial value counts as not chosen, so ticking a day is refused until
     * the picker is moved.
     */
    private boolean timerflag = false;
    private TextView alarmTitle;
    private Context ctx;
    private CheckBox chk_monday,chk_tuesday, chk_wednesday, chk_thursday, chk_friday, chk_sat, chk_sunday,chk_disable;
    private Intent i;
    /**
     * One PendingIntent per weekday in order: operation is Monday, operation1 Tuesday, and so on
     * up to operation6 for Sunday. forday schedules with them and the cancel calls match on them.
     */
    private PendingIntent operation, operation1, operation2,operation3,operation4,operation5,operation6;
    private TimePicker tpTime;
    private AlarmManager alarmManager;
    private ScheduleClient scheduleClient;

    /**
     * Extra key put with the value true on the intent that the seven alarms deliver to
     * NotifyService.
     */
    public static final String INTENT_NOTIFY = "com.wizcodegroup.Nose_job_Rhinoplasty_surgery.service.INTENT_NOTIFY";

    /**
     * Closes without touching any alarm; the boxes' states still reach the preferences through
     * onPause.
     */
    View.OnClickListener quitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }
    };
    
    /**
     * Setting the alarms happens on each checkbox change; this button checks that a time was
     * picked, sets the ticked days again at that time and closes the screen.
     */
    View.OnClickListener setClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v)
        {
            // Setting the alarms happens on each checkbox change; this button checks that a time
            // was picked, sets the ticked days again at that time and closes the screen.
            if(timerflag==false)
            {
                Toast.makeText(ctx,"Please first select time",Toast.LENGTH_LONG).show();
            } else {
                // Ticked days are set again, so a time changed after ticking them takes effect.
                for (CheckBox day : new CheckBox[]{chk_monday, chk_tuesday, chk_wednesday,
                        chk_thursday, chk_friday, chk_sat, chk_sunday}) {
                    if (day.isChecked()) {
                        // Each day reuses its own PendingIntent, so this setRepeating replaces
                        // that day's earlier alarm instead of adding a second one.
                        onCheckedChanged(day, true);
                    }
                }
                Toast.makeText(ctx,"Reminder set successfully",Toast.LENGTH_LONG).show();
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        // Kept so the anonymous listeners can show toasts and look up AlarmManager.
        ctx = this;
        SharedPreferences pref = this.getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        // isFirstLaunch and check4 are read but not used.
        boolean isFirstLaunch = pref.getBoolean("first_launch", true);
        boolean check4 = pref.getBoolean("check4",false);
        // Shared by forday and the disable branch of onCheckedChanged.
        alarmManager = (AlarmManager) getBaseContext().getSystemService(
                Context.ALARM_SERVICE);

        // setMapping must come first, because setListener attaches to the views it finds.
        // Restoring saved ticks inside setMapping happens while no listener exists, so restoring
        // schedules and cancels nothing.
        setMapping();
        setListener();

        // Enable the home button in the Toolbar.
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // All seven PendingIntents wrap the same intent and differ only in request code, which
        // keeps them distinct. Asking again with the same code and intent yields a matching
        // PendingIntent, so alarms set in an earlier session can still be cancelled from here.
        Intent intent = new Intent(this,NotifyService.class);
        intent.putExtra(INTENT_NOTIFY,true);

        operation = PendingIntent.getService(this,100,intent,0);
        operation1 = PendingIntent.getService(this,101,intent,0);
        operation2= PendingIntent.getService(this,102,intent,0);
        operation3= PendingIntent.getService(this,103,intent,0);
        operation4= PendingIntent.getService(this,104,intent,0);
        operation5= PendingIntent.getService(this,105,intent,0);
        operation6= PendingIntent.getService(this,106,intent,0);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

     /**
     * Function is used to set listeners
     */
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
        // The only place timerflag is set; any hour or minute change counts as choosing a time.
        tpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                timerflag = true;
            }
        });
    }

    /**
     * Function is used to initialize variables
     */
    private void setMapping() {
        tpTime = (TimePicker) findViewById(R.id.tp_time);
        alarmTitle = (TextView)findViewById(R.id.soundtv);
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
        // Key mapping: check is Monday, check2 to check7 are Tuesday to Sunday, and check8 is the
        // disable box. onPause writes these same keys.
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
     * Builds a broadcast PendingIntent for i with request code 0, cancels that PendingIntent and
     * shows a toast. It makes no AlarmManager call.
     */
    public void stopAlaram(Context ctx,Intent i)
    {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        pendingIntent.cancel();
        Toast.makeText(ctx, "Cancel!", Toast.LENGTH_LONG).show();
    }

    /**
     * Function is used to start alarm for day wise with selected time
     */

    public void forday(int week,PendingIntent operation)
    {
        // Reads the picker at call time, so a day re-ticked after the time changes uses the new
        // time.
        Calendar today = Calendar.getInstance();
        Calendar calSet = Calendar.getInstance();
        int hour = tpTime.getCurrentHour();
        int minute = tpTime.getCurrentMinute();
        // Setting DAY_OF_WEEK moves calSet to that weekday within the current week, which may
        // already be past. Example: on Wednesday at 10:00 with Monday 09:00 picked, calSet becomes
        // this week's Monday 09:00, which is past, so 7 days are added and the first alarm falls
        // on next Monday.
        calSet.set(Calendar.DAY_OF_WEEK,week);
        calSet.set(Calendar.HOUR_OF_DAY, hour);
        calSet.set(Calendar.MINUTE, minute);
        calSet.set(Calendar.SECOND, 0);
        calSet.set(Calendar.MILLISECOND, 0);
        // Seconds are zeroed only in calSet. So at 09:00:30 with 09:00 picked, today is after
        // calSet and the first alarm moves a week ahead.
        if (today.after(calSet)) {
            calSet.add(Calendar.DAY_OF_YEAR, 7);
        }
        // One week between repeats.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calSet.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, operation);
        // Besides the repeating alarm, the same first time is passed to setAlarm.
        setAlarm(calSet);
    }


    /**
     * Saves the status of every checkbox when the activity is paused
     */
    @Override
    public void onPause()
    {
        // Runs whenever the screen leaves the foreground, including after finish from either
        // button. This is what lets setMapping restore the boxes next time.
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

    /***
     * Function is used to save status of alarm using shared preferances
     * @param flag
     */
    private void save(boolean flag)
    {
        // Monday's box under key check; load reads the same key, and commit writes it before
        // returning.
        SharedPreferences pref1 =  getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref1.edit();
        editor.putBoolean("check",flag);
        editor.commit();
    }

    /***
     * Function is used to save status of alarm using shared preferances
     * @param flag
     */
    private void save2(boolean flag)
    {
        // Tuesday's box under key check2, read back by load2.
        SharedPreferences pref1 =  getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = pref1.edit();
        editor2.putBoolean("check2",flag);
        editor2.commit();
    }

    private void save3(boolean flag)
    {
        // check3 holds Wednesday, read back by load3.
        SharedPreferences pref1 =  getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor3 = pref1.edit();
        editor3.putBoolean("check3",flag);
        editor3.commit();
    }

    private void save4(boolean flag)
    {
        // check4 holds Thursday, read back by load4.
        SharedPreferences pref1 =  getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor4 = pref1.edit();
        editor4.putBoolean("check4",flag);
        editor4.commit();
    }

    private void save5(boolean flag)
    {
        // check5 holds Friday, read back by load5.
        SharedPreferences pref1 =  getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor5 = pref1.edit();
        editor5.putBoolean("check5",flag);
        editor5.commit();
    }

    private void save6(boolean flag)
    {
        // check6 holds Saturday, read back by load6.
        SharedPreferences pref1 =  getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor6 = pref1.edit();
        editor6.putBoolean("check6",flag);
        editor6.commit();
    }

    private void save7(boolean flag)
    {
        // check7 holds Sunday, read back by load7.
        SharedPreferences pref1 =  getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor7 = pref1.edit();
        editor7.putBoolean("check7",flag);
        editor7.commit();
    }
    private void save8(boolean flag)
    {
        // check8 holds the disable box, read back by load8 to lock the day boxes in setMapping.
        SharedPreferences pref1 =  getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        SharedPreferences.Editor editor8 = pref1.edit();
        editor8.putBoolean("check8",flag);
        editor8.commit();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Function is used to load shared preferances value of Monday alarm status
     */
    private boolean load()
    {
        // Defaults to false, so on a first run every box starts unticked.
        SharedPreferences prefs = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        return prefs.getBoolean("check", false);
    }

    /**
     * Function is used to load shared preferances value of Tuesday alarm status
     */

    private boolean load2() {
        SharedPreferences prefs2 = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        return prefs2.getBoolean("check2", false);
    }

    /**
     * Function is used to load shared preferances value of wednesday alarm status
     */
    private boolean load3() {
        SharedPreferences prefs3 = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        return prefs3.getBoolean("check3", false);
    }

    /**
     * Function is used to load shared preferances thursday flag
     */
    private boolean load4() {
        SharedPreferences prefs4 = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        return prefs4.getBoolean("check4", false);
    }

    /**
     * Function is used to load shared preferances value of friday alarm status
     */
    private boolean load5() {
        SharedPreferences prefs5 = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        return prefs5.getBoolean("check5", false);
    }

    /**
     * Function is used to load shared preferances value of saturday alarm status
     */
    private boolean load6() {
        SharedPreferences prefs6 = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        return prefs6.getBoolean("check6", false);
    }

    /**
     * Function is used to load shared preferances value of sunday alarm flag
     */
    private boolean load7() {
        SharedPreferences prefs7 = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        return prefs7.getBoolean("check7", false);
    }

    /**
     * Function is used to load shared preferances value of disable alarm flag
     */
    private boolean load8()
    {
        SharedPreferences prefs8 = getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        return prefs8.getBoolean("check8", false);
    }
    /**
     * Function is used to to perform action on day checked changes
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Bundle extras;

        // Ticking a day schedules its alarm once a time was picked, and unticking it cancels the
        // alarm at any time; the disable box is always handled in the else branch.
        if((timerflag==true || isChecked==false) && buttonView!=chk_disable) {

            // Each branch pairs one box with its Calendar day constant and its own PendingIntent.
            // Ticking calls forday; unticking cancels only that day's alarm, and cancelling a day
            // that has no alarm does nothing.
            if (buttonView == chk_monday) {
                if (isChecked == true) {

                    extras = new Bundle();
                    extras.putInt("Selected_day", 2);
                    forday(Calendar.MONDAY,operation);

                } else {

                    AlarmManager alarmManager = (AlarmManager) ctx
                            .getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(operation);

                }
            } else if (buttonView == chk_tuesday) {
                if (isChecked == true) {

                    extras = new Bundle();
                    extras.putInt("Selected_day", 3);
                    forday(Calendar.TUESDAY,operation1);

                } else {

                    AlarmManager alarmManager = (AlarmManager) ctx
                            .getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(operation1);

                }
            } else if (buttonView == chk_wednesday) {
                if (isChecked == true) {
                    extras = new Bundle();
                    extras.putInt("Selected_day", 4);
                    forday(Calendar.WEDNESDAY,operation2);

                } else {

                    AlarmManager alarmManager = (AlarmManager) ctx
                            .getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(operation2);

                }
            } else if (buttonView == chk_thursday)
            {
                if (isChecked == true) {
                    extras = new Bundle();
                    extras.putInt("Selected_day", 5);
                    forday(Calendar.THURSDAY,operation3);

                } else {

                    AlarmManager alarmManager = (AlarmManager) ctx
                            .getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(operation3);
                }
            } else if (buttonView == chk_friday)
            {
                if (isChecked == true) {
                    extras = new Bundle();
                    extras.putInt("Selected_day", 6);
                    forday(Calendar.FRIDAY,operation4);

                } else {

                    AlarmManager alarmManager = (AlarmManager) ctx
                            .getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(operation4);
                }
            } else if (buttonView == chk_sat)
            {
                if (isChecked == true) {
                    extras = new Bundle();
                    extras.putInt("Selected_day", 7);
                    forday(Calendar.SATURDAY,operation5);

                } else {

                    AlarmManager alarmManager = (AlarmManager) ctx
                            .getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(operation5);

                }
            }
            else if (buttonView == chk_sunday) {
                if (isChecked == true) {
                    extras = new Bundle();
                    extras.putInt("Selected_day", 1);
                    forday(Calendar.SUNDAY,operation6);

                } else {

                    AlarmManager alarmManager = (AlarmManager) ctx
                            .getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(operation6);
                }
            }
        } else {
            // The disable box, or a day box ticked before a time is picked.
            if(buttonView==chk_disable)
            {
                if (isChecked == true) {
                    // setChecked(false) here triggers onCheckedChanged again for each day box,
                    // which cancels that day's alarm.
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
                    // These cancels also cover days whose boxes were already unticked, for which
                    // setChecked(false) fires no listener because the state did not change.
                    alarmManager.cancel(operation);
                    alarmManager.cancel(operation1);
                    alarmManager.cancel(operation2);
                    alarmManager.cancel(operation3);
                    alarmManager.cancel(operation4);
                    alarmManager.cancel(operation5);
                    alarmManager.cancel(operation6);
                    Toast.makeText(this,"Notification has been disable",Toast.LENGTH_SHORT).show();

                } else {
                    // Unticking disable only unlocks the boxes; no alarm comes back until days are
                    // ticked again.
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
            else
            {
                // Reverts a day box ticked before choosing a time; this fires onCheckedChanged
                // once more with isChecked false, which cancels that day's alarm.
                buttonView.setChecked(false);
                // The toast follows the revert, so the user sees why the tick vanished.
                Toast.makeText(ctx,"Please first select time",Toast.LENGTH_LONG).show();
            }

        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Builds an AlarmTask for this activity and the given time and runs it at once on the calling
     * thread, which here is the UI thread.
     */
    public void setAlarm(Calendar c) {
        AlarmTask task = new AlarmTask(ReminderActivity.this, c);
        task.run();
    }

    //Home button function
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any menu item, including the home arrow enabled in onCreate, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
