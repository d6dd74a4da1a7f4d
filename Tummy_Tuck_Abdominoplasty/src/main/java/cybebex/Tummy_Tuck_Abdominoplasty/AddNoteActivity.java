/*
 * Provides a screen for writing a note with a title and content, and shows the current date,
 * weekday, month and time when it opens. Save builds an Entry from the typed text and the current
 * moment, stores it through EntryDAO on an AsyncTask, and immediately starts MainActivity. A toast
 * confirms the save only if this activity is still around when the task ends. Reset clears the two
 * text fields, and any menu item closes the screen.
 */
package cybebex.Tummy_Tuck_Abdominoplasty;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import cybebex.Tummy_Tuck_Abdominoplasty.constant.MyConstant;
import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.Entry;
import cybebex.Tummy_Tuck_Abdominoplasty.db.EntryDAO;

public class AddNoteActivity extends AppCompatActivity implements MyConstant {

    DatePickerDialog datePickerDialog;
    Calendar dateCalendar;

    Context context;
    Activity activity;

    Button saveButton,
            resetButton;

	private TextView timeTextView,
            dateTextView,
            dayTextView,
            yearTextView;
    private EntryDAO entryDAO;
    /**
     * Written by setEntry on the UI thread and read by AddEntryTask in the background; it stays
     * null until the first save click.
     */
    Entry entry = null;
    private EditText entryContentEditText, entryTitleEditText;
    private AddEntryTask task;
    private Toolbar toolbar;
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        getResources();
        entryDAO = new EntryDAO(getApplicationContext());
        initializeView();


        // setEntry must fill entry before the task starts, because doInBackground saves whatever
        // entry holds at that point. MainActivity is started without waiting for the save, and
        // this activity is not finished here.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setEntry();
                task = new AddEntryTask(AddNoteActivity.this);
                task.execute((Void) null);
                Intent myIntent = new Intent(AddNoteActivity.this, MainActivity.class);
                AddNoteActivity.this.startActivity(myIntent);

            }
        });


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAllFields();
            }
        });




        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.new_entry_header);
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    private void  initializeView(){
        // These formatters use the device's default locale, so day and month names follow the
        // device language, such as "Tuesday" and "Mar".
        DateFormat dfDay = new SimpleDateFormat("EEEE");
        DateFormat dfMonth = new SimpleDateFormat("MMM");

        DateFormat dfDate = new SimpleDateFormat("dd");
        // Shows the 12-hour time with an AM/PM marker and a time-zone name, e.g. "02:05 PM GMT".
        SimpleDateFormat dfTime = new SimpleDateFormat("hh:mm a zzz");

        Calendar c = Calendar.getInstance();

        entryTitleEditText = (EditText) findViewById(R.id.entryTitleEditText);
        entryContentEditText = (EditText) findViewById(R.id.entryContentEditText);
        dateTextView = (TextView) findViewById(R.id.dateTextView);
        dayTextView = (TextView) findViewById(R.id.dayTextView);
        yearTextView = (TextView) findViewById(R.id.yearTextView);
        timeTextView = (TextView) findViewById(R.id.timeTextView);
        dateTextView.setText(dfDate.format(c.getTime()).toString());
        dayTextView.setText(dfDay.format(c.getTime()).toString());
        // yearTextView receives the month abbreviation from dfMonth, not a year.
        yearTextView.setText(dfMonth.format(c.getTime()).toString());
        timeTextView.setText(dfTime.format(c.getTime()).toString());
        saveButton = (Button) findViewById(R.id.saveButton);
        resetButton = (Button) findViewById(R.id.resetButton);

    }







    /**
     * Clears only the title and content; the date and time labels keep the values set when the
     * screen opened.
     */
    protected void resetAllFields(){
        entryTitleEditText.setText("");
        entryContentEditText.setText("");
    }

    /**
     * Builds a new Entry from the current moment and the text typed so far, so each save click
     * replaces the previous entry object.
     */
    private void setEntry() {
        DateFormat dfMonth = new SimpleDateFormat("MMM");
        DateFormat dfYear = new SimpleDateFormat("yyyy");

        DateFormat dfDate = new SimpleDateFormat("dd");
        // The stored time has no zone, unlike the one shown, e.g. "02:05 PM".
        SimpleDateFormat dfTime = new SimpleDateFormat("hh:mm a");


        Calendar c = Calendar.getInstance();

        entry = new Entry();
        entry.setNText(entryContentEditText.getText().toString());

        entry.setTime(dfTime.format(c.getTime()).toString());
        entry.setDate(dfDate.format(c.getTime()).toString());
        // The month is stored as its short name and the year as four digits. The date has two
        // digits, such as "07" for the seventh.
        entry.setMonth(dfMonth.format(c.getTime()).toString());
        entry.setYear(dfYear.format(c.getTime()).toString());

        entry.setNTitle(entryTitleEditText.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the home/up arrow enabled in onCreate, closes the screen
        // without saving.
        finish();
        return super.onOptionsItemSelected(item);
    }

    public class AddEntryTask extends AsyncTask<Void, Void, Long> {
        private final WeakReference<Activity> activityWeakRef;

        public AddEntryTask(Activity context) {
            this.activityWeakRef = new WeakReference<Activity>(context);
        }

        @Override
        protected Long doInBackground(Void... params) {
            // Runs off the UI thread. The returned id goes to onPostExecute, where -1 counts as a
            // failed save.
            return entryDAO.save(entry);
        }

        @Override
        protected void onPostExecute(Long result) {

            // No toast is shown once the activity has been collected or is finishing, and a result
            // of -1 shows nothing either.
            if (activityWeakRef.get() != null && !(activityWeakRef.get().isFinishing())) {
                if (result != -1) {
                    Toast.makeText(activityWeakRef.get(),
                            "Your new note has been saved"
                            , Toast.LENGTH_SHORT).show();
                }

            }


        }
    }


}
