/*
 * Shows a form for a new note, headed with the current day, weekday, month and time, and saves it
 * when the save button is pressed. A save click first copies the input fields into the entry field
 * through setEntry. It then starts an AddEntryTask, which hands that entry to EntryDAO on a
 * background thread, and opens MainActivity without waiting for the save to finish. The reset
 * button clears only the title and content boxes, and any menu item closes the screen.
 */
package cybebex.Breast_lift_boob_job_makeover;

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

import cybebex.Breast_lift_boob_job_makeover.constant.MyConstant;
import cybebex.Breast_lift_boob_job_makeover.datamanager.Entry;
import cybebex.Breast_lift_boob_job_makeover.db.EntryDAO;

public class AddNoteActivity extends AppCompatActivity implements MyConstant {

	private EditText entryTitleEditText;

	private EditText entryContentEditText;

	private TextView dateTextView;
	
	private TextView dayTextView;
	
	private TextView yearTextView;

	private TextView timeTextView;

	Button saveButton;

	Activity activity;

	Context context;

	Button resetButton;

	DatePickerDialog datePickerDialog;

	private EntryDAO entryDAO;
	
	private Toolbar toolbar;

	Calendar dateCalendar;

    private static final SimpleDateFormat formatter =
            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    // value holder here
	Entry entry = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_add_note);

		getResources();

		// EntryDAO is built on the application context, so it does not hold a reference to this
		// activity.
		entryDAO = new EntryDAO(getApplicationContext());

		// get  Interface Elements
		initializeView();

        saveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
                // setEntry must run first because the task reads the entry field when it runs in
                // the background; a new task object is made on each click because an AsyncTask can
                // only be executed once.
                setEntry();
				task = new AddEntryTask(AddNoteActivity.this);
                task.execute();

				// MainActivity starts at once while the save may still be running, so the saved
				// toast appears only if this activity is still alive and not finishing by then.
				Intent intent = new Intent(AddNoteActivity.this, MainActivity.class);
                startActivity(intent);
			}
        });

		resetButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				resetAllFields();
			}
		});

		// add back arrow to toolbar
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.new_entry_header);
    }

    private AddEntryTask task;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	// initialize view here
	private void initializeView(){
		// These formats use the device's default locale, so the weekday and month names follow it.
		DateFormat dayFormat = new SimpleDateFormat("EEEE"); //day for (Sunday)
		DateFormat monthFormat = new SimpleDateFormat("MMM"); // short month name (Jan)
		DateFormat dateFormat = new SimpleDateFormat("dd");  // date

		SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a zzz");

		Calendar c = Calendar.getInstance();

		// get title, content, day
		entryTitleEditText = (EditText) findViewById(R.id.entryTitleEditText);
		entryContentEditText = (EditText) findViewById(R.id.entryContentEditText);

		dateTextView = (TextView) findViewById(R.id.dateTextView);
		dayTextView = (TextView) findViewById(R.id.dayTextView);
		yearTextView = (TextView) findViewById(R.id.yearTextView);
		timeTextView = (TextView) findViewById(R.id.timeTextView);

		// At 15:07 on day 5 of a month, the labels read "05", the weekday name, the short month
		// name and "03:07 PM" followed by the time zone; the month name goes into the label whose
		// id names the year.
		dateTextView.setText(dateFormat.format(c.getTime()).toString());
		dayTextView.setText(dayFormat.format(c.getTime()).toString());
		yearTextView.setText(monthFormat.format(c.getTime()).toString());
		timeTextView.setText(timeFormat.format(c.getTime()).toString());

		saveButton = (Button) findViewById(R.id.saveButton);
		resetButton = (Button) findViewById(R.id.resetButton);
	}



	/**
	 * Only the two text boxes are cleared; the date and time labels keep the values set when the
	 * screen opened.
	 */
	protected void resetAllFields() {
		entryTitleEditText.setText("");
		entryContentEditText.setText("");		
	}

	/**
	 * AddEntryTask saves the current entry
	 * into the sqlite database in the background
	 */
	public class AddEntryTask extends AsyncTask<Void, Void, Long> {


		/**
		 * The weak reference lets the activity be collected while the save runs, so onPostExecute
		 * must check for null and for finishing before it shows the toast.
		 */
		private final WeakReference<Activity> activityWeakRef;

		public AddEntryTask(Activity context) {
			this.activityWeakRef = new WeakReference<Activity>(context);
		}


		@Override
	    protected Long doInBackground(Void... params) {
			// Runs off the UI thread and reads the outer activity's entry exactly as setEntry last
			// left it.
			return entryDAO.save(entry);
	    }

	    @Override
	    protected void onPostExecute(Long result) {
			if (activityWeakRef.get() != null && !activityWeakRef.get().isFinishing()){
				// A result of -1 shows no toast; any other value counts as saved.
				if (result != -1){
					Toast.makeText(activityWeakRef.get(), "Your new note has been saved", Toast.LENGTH_SHORT).show();
				}
			}
	    }
	}

	// fill a new entry from the input fields
	private void setEntry() {
		DateFormat monthFormat  = new SimpleDateFormat("MMM");
		DateFormat yearFormat  = new SimpleDateFormat("yyyy");
		DateFormat dayFormat = new SimpleDateFormat("dd");


		SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

		// A single Calendar reading feeds every part, so the stored time, day, month and year all
		// come from the same instant; each part is kept as its own string, for example "03:07 PM",
		// "05", the short month name and the four-digit year.
		Calendar c = Calendar.getInstance();
		entry = new Entry();
		entry.setNText(entryContentEditText.getText().toString());
		entry.setTime(timeFormat.format(c.getTime()).toString());
		entry.setDate(dayFormat.format(c.getTime()).toString());
		entry.setMonth(monthFormat.format(c.getTime()).toString());
		entry.setYear(yearFormat.format(c.getTime()).toString());
		entry.setNTitle(entryTitleEditText.getText().toString());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Finishing on every item also covers the back arrow enabled in onCreate.
		finish();
		return super.onOptionsItemSelected(item);
	}
}
