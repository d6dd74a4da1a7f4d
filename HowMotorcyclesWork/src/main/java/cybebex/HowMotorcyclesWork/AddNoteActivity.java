/*
 * Lets the user type a note title and body, shows today's date and time in a header, and saves the
 * note through EntryDAO on a background AsyncTask. Pressing save fills the shared entry field from
 * the inputs and the current clock, starts AddEntryTask to write it, and opens MainActivity at
 * once without waiting for the write to finish. The reset button clears only the two text inputs.
 * Any options item, including the up arrow, finishes the activity.
 */
package cybebex.HowMotorcyclesWork;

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

import cybebex.HowMotorcyclesWork.constant.MyConstant;
import cybebex.HowMotorcyclesWork.datamanager.Entry;
import cybebex.HowMotorcyclesWork.db.EntryDAO;

public class AddNoteActivity extends  AppCompatActivity implements MyConstant{
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Activity activity;
    Context context;
    Calendar dateCalendar;
    DatePickerDialog datePickerDialog;
    private TextView dateTextView;
    private TextView dayTextView;
    private TextView yearTextView;
    private TextView timeTextView;
    private EditText entryContentEditText;
    private EditText entryTitleEditText;

    private Toolbar toolbar;
    private EntryDAO entryDAO;
    private AddEntryTask task;
    Button saveButton;
    Button resetButton;

    /**
     * The UI thread hands this to the background task, so setEntry must assign it before
     * AddEntryTask.execute. doInBackground saves whatever this field holds at that moment.
     */
    Entry entry=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        getResources();
        entryDAO=new EntryDAO(getApplicationContext());
        initializeView();
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setEntry();
                task = new AddEntryTask(AddNoteActivity.this);
                task.execute((Void) null);
                // MainActivity starts while the save may still be running. The success toast in
                // onPostExecute appears only if this activity is still alive and not finishing by
                // then.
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

    /**
     * Fills the header from the clock at creation, not from any saved note. yearTextView receives
     * the short month name from the "MMM" pattern, e.g. "Mar".
     */
    private void initializeView() {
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
        // The buttons are looked up here, so onCreate must call initializeView before it attaches
        // their click listeners.
        saveButton = (Button) findViewById(R.id.saveButton);
        resetButton = (Button) findViewById(R.id.resetButton);

    }

    /**
     * Clears only the title and body; the date header keeps its values.
     */
    protected void resetAllFields() {
        entryTitleEditText.setText("");
        entryContentEditText.setText("");

    }


    /**
     * Builds a fresh Entry and reads the clock once, so all its parts agree. At 15:07 on the 5th
     * of March this gives date "05", month "Mar" and time "03:07 PM". The formats use the device's
     * default locale, so month names and the AM/PM marker follow it.
     */
    private void setEntry() {
        DateFormat monthFormat = new SimpleDateFormat("MMM");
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


    /**
     * Saves the shared entry off the UI thread and keeps only a weak reference to the activity,
     * which it needs for the toast.
     */
    public class AddEntryTask extends AsyncTask<Void, Void, Long> {
        private final WeakReference<Activity> activityWeakRef;
        public AddEntryTask(Activity context) {
            this.activityWeakRef = new WeakReference<Activity>(context);
        }

        @Override
        protected Long doInBackground(Void... arg0) {
            return entryDAO.save(entry);
        }

        @Override
        protected void onPostExecute(Long result) {
            if(activityWeakRef.get() != null && !activityWeakRef.get().isFinishing()){
                // A result of -1 counts as a failed save and shows nothing; any other value shows
                // the confirmation.
                if (result!=-1) {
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
