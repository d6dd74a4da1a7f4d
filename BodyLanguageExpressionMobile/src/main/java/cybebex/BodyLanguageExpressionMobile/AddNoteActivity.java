/*
 * Lets the user write a new note and saves it to the database in the background. onCreate lays out
 * the form, and initializeView fills a header with the current day, date, month and time and binds
 * the buttons. Pressing save first builds an Entry in setEntry from the two text fields and the
 * current clock. It then hands that entry to AddEntryTask, whose background step reads the shared
 * entry and entryDAO fields, and opens MainActivity at once without waiting for the save. Reset
 * clears only the two text fields.
 */
package cybebex.BodyLanguageExpressionMobile;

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

import cybebex.BodyLanguageExpressionMobile.constant.MyConstant;
import cybebex.BodyLanguageExpressionMobile.datamanager.Entry;
import cybebex.BodyLanguageExpressionMobile.db.EntryDAO;

public class AddNoteActivity extends AppCompatActivity implements MyConstant{

    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Context context;
    Activity activity;
    Calendar dateCalendar;
    DatePickerDialog datePickerDialog;
    Button saveButton,resetButton;
   Entry entry = null;
    private EntryDAO entryDAO;
    private Toolbar toolbar;
    private EditText entryTitleEditText,
            entryContentEditText;
    private TextView dayTextView,
            yearTextView,
            timeTextView,
            dateTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);

        getResources();
        // The DAO is built from the application context, so it does not hold this screen, and it
        // must exist before any save runs.
        entryDAO = new EntryDAO(getApplicationContext());
        initializeView();
        // setEntry must run before execute because doInBackground reads the entry field instead of
        // taking an argument; MainActivity is started right after execute, so the save may still
        // be running when the next screen opens.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEntry();
                task = new AddEntryTask(AddNoteActivity.this);
                task.execute((Void) null);
                Intent intent = new Intent(AddNoteActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Each format uses the default locale and reads the same moment c; at 3:05 PM on a month's
        // 7th day the header shows 07, the full weekday name, the month abbreviation, and 03:05 PM
        // followed by the zone's short name. yearTextView receives the month abbreviation.
        DateFormat dayFormat = new SimpleDateFormat("EEEE");
        DateFormat monthFormat = new SimpleDateFormat("MMM");
        DateFormat dateFormat = new SimpleDateFormat("dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a zzz");
        Calendar c = Calendar.getInstance();

        entryTitleEditText = (EditText) findViewById(R.id.entryTitleEditText);
        entryContentEditText = (EditText) findViewById(R.id.entryContentEditText);

        dateTextView = (TextView) findViewById(R.id.dateTextView);
        dayTextView = (TextView) findViewById(R.id.dayTextView);
        yearTextView = (TextView) findViewById(R.id.yearTextView);
        timeTextView = (TextView) findViewById(R.id.timeTextView);
        dateTextView.setText(dateFormat.format(c.getTime()).toString());
        dayTextView.setText(dayFormat.format(c.getTime()).toString());
        yearTextView.setText(monthFormat.format(c.getTime()).toString());
        timeTextView.setText(timeFormat.format(c.getTime()).toString());
        // The buttons are bound here, so onCreate can attach their listeners only after
        // initializeView returns.
        saveButton = (Button) findViewById(R.id.saveButton);
        resetButton = (Button) findViewById(R.id.resetButton);
    }


    /**
     * Only title and content are cleared; the header keeps the time shown when the screen opened,
     * and no saved entry is touched.
     */
    protected void resetAllFields() {
        entryTitleEditText.setText("");
        entryContentEditText.setText("");

    }
    /**
     * Stamps the entry with the moment save is pressed, not when the screen opened, as separate
     * strings. At 3:05 PM on a month's 7th day, time is 03:05 PM, date is 07, month is the
     * default-locale abbreviation and year is four digits.
     */
    private void setEntry (){
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
        DateFormat yearFormat = new SimpleDateFormat("yyyy");
        DateFormat dayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        Calendar c = Calendar.getInstance();
        entry = new Entry();
        entry.setNText(entryContentEditText.getText().toString());
        entry.setTime(timeFormat.format(c.getTime()).toString());
        entry.setDate(dayFormat.format(c.getTime()).toString());
        entry.setMonth(monthFormat.format(c.getTime()).toString());
        entry.setYear(yearFormat.format(c.getTime()).toString());
        entry.setNTitle(entryTitleEditText.getText().toString());

    }


    private AddEntryTask task;
    /**
     * As an inner class the task reads entryDAO and entry from this activity; the weak reference
     * is used only to reach the activity for the toast.
     */
    public class AddEntryTask extends AsyncTask<Void, Void, Long> {

        private final WeakReference<Activity> activityWeakRef;
        public AddEntryTask(Activity context) {
            activityWeakRef = new WeakReference<Activity>(context);
        }

        @Override
        protected Long doInBackground(Void... voids) {
            // Returns what save gives as a Long; onPostExecute shows no toast when it is -1.
            return entryDAO.save(entry);
        }

        @Override
        protected void onPostExecute(final Long result) {

            // The toast appears only if the activity is still reachable and not finishing. Because
            // MainActivity is opened right after the save starts, a note can be saved without any
            // toast, and a -1 result shows nothing either.
            if (activityWeakRef.get() != null && !activityWeakRef.get().isFinishing()) {
                if(result != -1) {
                    Toast.makeText(activityWeakRef.get(), "Your new note has been saved", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

}
