package cybebex.Breastfeeding;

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

import cybebex.Breastfeeding.service.NotifyService;
import cybebex.Breastfeeding.service.ScheduleClient;
import cybebex.Breastfeeding.service.task.AlarmTask;

/**
 * This activity displays a screen where the user can set a specific time for the alarm to go off.
 */
public class ReminderActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    public static final String INTENT_NOTIFY = "com.wizcodegroup.Breastfeeding.service.INTENT_NOTIFY";
    private TimePicker tpTime;
    private Button btnSetAlarm;
    private Button btnQuitAlarm;
    private TextView alarmTitle;
    private CheckBox chk_monday, chk_tuesday, chk_wednesday, chk_thursday, chk_friday, chk_sat, chk_sunday, chk_disable;
    private PendingIntent operation1, operation2, operation3, operation4, operation5, operation6, operation;

    private ScheduleClient scheduleClient;
    private AlarmManager alarmManager;
    private Intent i;
    private Context ctx;
    private boolean timerflag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        ctx=this;

        SharedPreferences settings = this.getSharedPreferences("Investment_Settings", MODE_PRIVATE);
        boolean first = settings.getBoolean("first_launch", true);
        boolean check4 = settings.getBoolean("check4", false);

        alarmManager = (AlarmManager)getBaseContext().getSystemService(getApplicationContext().ALARM_SERVICE);

        setMapping();
        setListener();

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One intent is shared by all seven PendingIntents. They are kept apart only by their
        // request codes 100–106. If two days shared a code, they would get the same PendingIntent,
        // and cancelling one day would cancel the other.
        Intent intent = new Intent(this,NotifyService.class);
        intent.putExtra(INTENT_NOTIFY, true);
        // Request code 100 belongs to Monday (operation), and 101–106 follow Tuesday through
        // Sunday (operation1–operation6). onCheckedChanged must keep this pairing so that cancel
        // removes the right day.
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


    /*
     * Set listeners on the various controls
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
        tpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // This flag is the only sign that the user chose a time. A time left at the
                // picker's initial value never sets it, so day boxes and the Set button stay
                // blocked until the picker is moved.
                timerflag = true;
            }
        });
    }

    View.OnClickListener quitClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }
    };

    View.OnClickListener setClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Alarms are registered or cancelled as each day checkbox changes; Set registers the
            // ticked days once more at the time picked now.
            if(!timerflag)
            {
                Toast.makeText(ctx,"Please first select time", Toast.LENGTH_LONG).show();
            }else
            {
                // Ticked days are set again, so a time changed after ticking them takes effect.
                for (CheckBox day : new CheckBox[]{chk_monday, chk_tuesday, chk_wednesday,
                        chk_thursday, chk_friday, chk_sat, chk_sunday}) {
                    if (day.isChecked()) {
                        onCheckedChanged(day, true);
                    }
                }
                Toast.makeText(ctx, "Reminder set successfully", Toast.LENGTH_LONG).show();

                finish();
            }
        }
    };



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


        // Restored states are applied before setListener() runs, so reloading saved checks does
        // not trigger onCheckedChanged. Reversing this order would, with timerflag false, uncheck
        // every restored day and show a toast.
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
    public void stopAlaram(Context c, Intent i){
        PendingIntent alarmIntent = PendingIntent.getBroadcast(c, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmIntent.cancel();
        Toast.makeText(c, "Cancel!", Toast.LENGTH_LONG).show();
    }
    public void forday(int Days,PendingIntent pi){
        // Computes the next run of a weekly reminder and registers it. Days is a
        // Calendar.DAY_OF_WEEK value, Calendar.SUNDAY (1) through Calendar.SATURDAY (7).
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        int hour = tpTime.getCurrentHour();
        int minute = tpTime.getCurrentMinute();
        // Setting DAY_OF_WEEK moves the date within the current week, so the result can land in
        // the past. For example, on a Wednesday, picking Monday 08:00 gives the Monday two days
        // back.
        c.set(Calendar.DAY_OF_WEEK, Days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        // A past target is pushed one week ahead. Without this, setRepeating would fire at once
        // for a missed time. Only the time picked on the TimePicker is used, not the moment the
        // checkbox is ticked.
        if (now.after(c))
        {

            c.add(Calendar.DAY_OF_YEAR,7);
        }

        // RTC_WAKEUP wakes the device at the wall-clock time. The interval is one week.
        // Registering again with the same PendingIntent replaces the earlier alarm for that day.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis() , AlarmManager.INTERVAL_DAY * 7, pi);


        setAlarm(c);




    }



    /**
     * Check states are persisted on every pause. onCreate reads them back through load()…load8(),
     * so each saveN key must match its loadN key.
     */
    public void onPause() {
        super.onPause();
        save(chk_monday.isChecked()); // call another helper method to save the state of the Layout elements
        save2(chk_tuesday.isChecked()); // call another helper method to save the state of the Layout elements
        save3(chk_wednesday.isChecked()); // call another helper method to save the state of the Layout elements
        save4(chk_thursday.isChecked()); // call another helper method to save the state of the Layout elements
        save5(chk_friday.isChecked()); // call another helper method to save the state of the Layout elements
        save6(chk_sat.isChecked()); // call another helper method to save the state of the Layout elements
        save7(chk_sunday.isChecked()); // call another helper method to save the state of the Layout elements
        save8(chk_disable.isChecked()); // call another helper method to save the state of the Layout elements


    }


    private void save(boolean value) {
        // This file name is shared by every save and load in this class.
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect prefs to the same file
        SharedPreferences.Editor editor = settings.edit(); // instantiate an Edit object

        editor.putBoolean("check", value); // label and the value to preserve

        // commit() writes synchronously on the calling thread.
        editor.commit(); // and commit the change
    }
    private void save2(boolean value2) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect prefs to the same file
        SharedPreferences.Editor editor = settings.edit(); // instantiate an Edit object

        editor.putBoolean("check2", value2); // label and the value to preserve

        editor.commit(); // and commit the change
    }
    private void save3(boolean value3) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect prefs to the same file
        SharedPreferences.Editor editor = settings.edit(); // instantiate an Edit object

        editor.putBoolean("check3", value3); // label and the value to preserve

        editor.commit(); // and commit the change
    }
    private void save4(boolean value4) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect prefs to the same file
        SharedPreferences.Editor editor = settings.edit(); // instantiate an Edit object

        editor.putBoolean("check4", value4); // label and the value to preserve

        editor.commit(); // and commit the change
    }
    private void save5(boolean value5) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect prefs to the same file
        SharedPreferences.Editor editor = settings.edit(); // instantiate an Edit object

        editor.putBoolean("check5", value5); // label and the value to preserve

        editor.commit(); // and commit the change
    }
    private void save6(boolean value6) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect prefs to the same file
        SharedPreferences.Editor editor = settings.edit(); // instantiate an Edit object

        editor.putBoolean("check6", value6); // label and the value to preserve

        editor.commit(); // and commit the change
    }
    private void save7(boolean value7) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect prefs to the same file
        SharedPreferences.Editor editor = settings.edit(); // instantiate an Edit object

        editor.putBoolean("check7", value7); // label and the value to preserve

        editor.commit(); // and commit the change
    }
   private void save8(boolean value8) {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect prefs to the same file
        SharedPreferences.Editor editor = settings.edit(); // instantiate an Edit object

        editor.putBoolean("check8", value8); // label and the value to preserve

        editor.commit(); // and commit the change
    }

    public void onResume() {
        super.onResume();

    }

    private boolean load() {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect to the same file
        // An unsaved key reads as false, so on first run all boxes start unchecked.
        return settings.getBoolean("check", false); // restore the boolean with the label and a default value of false

    }
    private boolean load2() {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect to the same file
        return settings.getBoolean("check2", false); // restore the boolean with the label and a default value of false

    }
    private boolean load3() {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect to the same file
        return settings.getBoolean("check3", false); // restore the boolean with the label and a default value of false

    }
    private boolean load4() {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect to the same file
        return settings.getBoolean("check4", false); // restore the boolean with the label and a default value of false

    }
    private boolean load5() {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect to the same file
        return settings.getBoolean("check5", false); // restore the boolean with the label and a default value of false

    }
    private boolean load6() {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect to the same file
        return settings.getBoolean("check6", false); // restore the boolean with the label and a default value of false

    }
    private boolean load7() {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect to the same file
        return settings.getBoolean("check7", false); // restore the boolean with the label and a default value of false

    }
  private boolean load8() {
        SharedPreferences settings = getSharedPreferences("Investment_Settings", MODE_PRIVATE); // connect to the same file
        return settings.getBoolean("check8", false); // restore the boolean with the label and a default value of false

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The seven day boxes are handled here once a time has been picked, and always when one is
        // unticked, so its alarm is cancelled. chk_disable always goes to the else branch.
        if((timerflag || !isChecked) && buttonView != chk_disable)
        {
            if (buttonView == chk_monday) {
                if (isChecked) {
                    Bundle b1 = new Bundle();
                    b1.putInt("Selected_day", 2);
                    forday(Calendar.MONDAY, operation);

                } else {
                    // Unticking a day cancels just that day's PendingIntent. The other days keep
                    // running.
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);

                       manager.cancel(operation);
                }

            } else if (buttonView == chk_tuesday) {
                if (isChecked) {
                    Bundle b1 = new Bundle();
                    b1.putInt("Selected_day", 3);
                    forday(Calendar.TUESDAY, operation1);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                        manager.cancel(operation1);

                }
            } else if (buttonView == chk_wednesday) {
                if (isChecked) {
                    Bundle b1 = new Bundle();
                    b1.putInt("Selected_day", 4);

                    forday(Calendar.WEDNESDAY, operation2);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);

                        manager.cancel(operation2);
                }


            } else if (buttonView == chk_thursday) {
                if (isChecked) {
                    Bundle b1 = new Bundle();
                    b1.putInt("Selected_day", 5);

                    forday(Calendar.THURSDAY, operation3);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                        manager.cancel(operation3);
                }
            } else if (buttonView == chk_friday)
            {
                if (isChecked) {
                    Bundle b1 = new Bundle();
                    b1.putInt("Selected_day", 6);

                    forday(Calendar.FRIDAY, operation4);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                        manager.cancel(operation4);
                }
            }else if (buttonView == chk_sat)
            {
                if (isChecked) {
                    Bundle b1 = new Bundle();
                    b1.putInt("Selected_day", 7);

                    forday(Calendar.SATURDAY, operation5);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);
                        manager.cancel(operation5);
                }
            }else if (buttonView == chk_sunday)
            {
                if (isChecked) {
                    Bundle b1 = new Bundle();
                    b1.putInt("Selected_day", 1);

                    forday(Calendar.SUNDAY, operation6);

                } else {
                    AlarmManager manager = (AlarmManager) ctx.getSystemService(ALARM_SERVICE);

                        manager.cancel(operation6);
                }
            }

        }else{
            // Disabling clears and locks every day box and cancels all seven alarms. Unchecking it
            // only unlocks the boxes and reschedules nothing.
            if (buttonView == chk_disable)
            {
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
                    this.alarmManager.cancel(operation);
                    this.alarmManager.cancel(operation1);
                    this.alarmManager.cancel(operation2);
                    this.alarmManager.cancel(operation3);
                    this.alarmManager.cancel(operation4);
                    this.alarmManager.cancel(operation5);
                    this.alarmManager.cancel(operation6);
                    Toast.makeText(this, "Notification has been disable", Toast.LENGTH_SHORT).show();
                } else {
                    chk_monday.setClickable(true);
                    chk_tuesday.setClickable(true);
                    chk_wednesday.setClickable(true);
                    chk_thursday.setClickable(true);
                    chk_friday.setClickable(true);
                    chk_sat.setClickable(true);
                    chk_sunday.setClickable(true);
                    Toast.makeText(this, "Notofication has been Enabled", Toast.LENGTH_SHORT).show();
                }
            }else{
                // A day ticked before a time is chosen is reverted at once. This re-enters the
                // listener with isChecked false, which cancels that day's alarm.
                buttonView.setChecked(false);
                Toast.makeText(ctx,"Please first select time", Toast.LENGTH_LONG).show();
            }

        }



    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Runs an "AlarmTask" for the given time.
     * @param c  the time the alarm is set for
     */
    public void setAlarm(Calendar c) {
        new AlarmTask(this, c).run();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the Up arrow, simply closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
