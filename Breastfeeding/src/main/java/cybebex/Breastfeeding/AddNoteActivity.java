/*
 * Screen for writing a new note. initializeView finds the title and content fields and shows the
 * current weekday, date, month and time. Save calls setEntry to build an Entry from the fields and
 * a clock reading. It then hands the Entry to AddEntryTask, which writes it through EntryDAO on a
 * background thread, and starts MainActivity at once. Reset clears both text fields, and any
 * toolbar item closes the screen. The entry field is the state shared between setEntry and the
 * task, so setEntry must run before the task executes.
 */
package cybebex.Breastfeeding;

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

import cybebex.Breastfeeding.constant.MyConstant;
import cybebex.Breastfeeding.datamanager.Entry;
import cybebex.Breastfeeding.db.EntryDAO;

public class AddNoteActivity extends AppCompatActivity implements MyConstant{

    Calendar dateCalendar;

    private Toolbar toolbar;
    private EntryDAO entryDAO;
    Context context;
    Activity activity;



    /**
     * Not referenced.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);

    private TextView dayTextView, yearTextView, dateTextView, timeTextView;
    private EditText entryTitleEditText, entryContentEditText;

    Button saveButton, resetButton;
    private AddEntryTask task;
    DatePickerDialog datePickerDialog;
    /**
     * Written by setEntry and read by AddEntryTask.doInBackground on a worker thread; it stays
     * null until the first save.
     */
    Entry entry = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        getResources();


        // Uses the application context rather than this activity, since the DAO is used from
        // AddEntryTask after MainActivity has already been started.
        this.entryDAO = new EntryDAO(this.getApplicationContext());

        initializeView();

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Must come before execute, because doInBackground reads the entry field that this
                // call sets.
                setEntry();
                task = new AddEntryTask(AddNoteActivity.this);
                // execute returns immediately and the save runs on a background thread while
                // MainActivity is being started.
                task.execute((Void) null);

                // finish() is not called, so this activity stays behind MainActivity, is not
                // finishing, and can still show the saved toast.
                Intent intent = new Intent(AddNoteActivity.this, MainActivity.class);
                startActivity(intent);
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

    private void initializeView() {

        // These patterns use the default locale, so weekday and month names follow the device
        // language. EEEE gives the full weekday, MMM the short month and dd a two-digit day.
        DateFormat dayFormat = new SimpleDateFormat("EEEE");
        DateFormat monthFormat = new SimpleDateFormat("MMM");
        DateFormat dateFormat = new SimpleDateFormat("dd");

        // hh is the 12-hour clock, so "a" adds AM or PM and zzz adds the time-zone name. For
        // example, 14:05 shows as 02:05 PM followed by the zone.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a zzz");

        Calendar c = Calendar.getInstance();

        this.entryTitleEditText = (EditText) findViewById(R.id.entryTitleEditText);
        this.entryContentEditText = (EditText) findViewById(R.id.entryContentEditText);

        this.dateTextView = (TextView) findViewById(R.id.dateTextView);
        this.dayTextView = (TextView) findViewById(R.id.dayTextView);
        this.yearTextView = (TextView) findViewById(R.id.yearTextView);
        this.timeTextView = (TextView) findViewById(R.id.timeTextView);

        dateTextView.setText(dateFormat.format(c.getTime()).toString());
        dayTextView.setText(dayFormat.format(c.getTime()).toString());
        // This view receives the short month name from monthFormat.
        yearTextView.setText(monthFormat.format(c.getTime()).toString());
        timeTextView.setText(timeFormat.format(c.getTime()).toString());


        this.saveButton = (Button) findViewById(R.id.saveButton);
        this.resetButton = (Button) findViewById(R.id.resetButton);


    }


    protected void resetAllFields() {
        this.entryTitleEditText.setText("");
        this.entryContentEditText.setText("");
    }

    /**
     * Every part is formatted from one Calendar snapshot, so date and time agree. The stored time
     * uses hh:mm a without a zone, for example 02:05 PM.
     */
    private void setEntry(){

        DateFormat monthFormat = new SimpleDateFormat("MMM");
        DateFormat yearFormat = new SimpleDateFormat("yyyy");
        DateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        Calendar c = Calendar.getInstance();

        this.entry = new Entry();

        // Empty fields are stored as empty strings, and nothing here stops a blank note from being
        // saved.
        this.entry.setNText(this.entryContentEditText.getText().toString());
        this.entry.setTime(timeFormat.format(c.getTime()).toString());
        this.entry.setDate(dayFormat.format(c.getTime()).toString());
        this.entry.setMonth(monthFormat.format(c.getTime()).toString());
        this.entry.setYear(yearFormat.format(c.getTime()).toString());
        this.entry.setNTitle(this.entryTitleEditText.getText().toString());


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the Up arrow enabled in onCreate, closes the screen without
        // saving.
        finish();
        return super.onOptionsItemSelected(item);
    }


    public class AddEntryTask extends AsyncTask<Void, Void, Long> {

        /**
         * Holding the activity weakly lets it be collected while the save is pending, so
         * onPostExecute checks the reference before use.
         */
        private final WeakReference<Activity> activityWeakRef;

        public AddEntryTask(Activity context) {
            this.activityWeakRef = new WeakReference<Activity>(context);
        }

        @Override
        protected Long doInBackground(Void... voids) {
            // Runs on a worker thread. onPostExecute treats a result of -1 as a failed save and
            // shows nothing.
            return entryDAO.save(entry);
        }

        @Override
        protected void onPostExecute(Long result) {
            // The toast needs a live activity that is not finishing. If the screen is gone or
            // closing, the save result is not shown.
            if ((this.activityWeakRef.get() != null) && !this.activityWeakRef.get().isFinishing()) {
                if (result != -1) {
                    Toast.makeText(this.activityWeakRef.get(), "Your new note has been saved", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }
}
