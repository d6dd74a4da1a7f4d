/*
 * Screen for writing a new note. A header shows the current weekday, day, month and time. On save,
 * the title and text are copied with the current time into an Entry, and a background task stores
 * it through EntryDAO. onCreate builds the DAO, looks up the views and then wires the save and
 * reset buttons. Saving calls setEntry before starting AddEntryTask, because the task reads the
 * shared entry field. MainActivity is opened right after the task starts, without waiting for it.
 */
package cybebex.Nose_job_Rhinoplasty_surgery;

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

import cybebex.Nose_job_Rhinoplasty_surgery.constant.MyConstant;
import cybebex.Nose_job_Rhinoplasty_surgery.datamanager.Entry;
import cybebex.Nose_job_Rhinoplasty_surgery.db.EntryDAO;

public class AddNoteActivity extends AppCompatActivity implements MyConstant {

	Activity activity;
	DatePickerDialog datePickerDialog;
	Calendar dateCalendar;
	Button resetButton;
	Button saveButton;
	private EntryDAO entryDAO;
	/**
	 * setEntry writes this on the UI thread, and AddEntryTask.doInBackground reads it on a
	 * background thread.
	 */
	Entry entry = null;
	private AddEntryTask task;
	Context context;
	/**
	 * Unused; SimpleDateFormat is not thread-safe, so a shared static instance must only be used
	 * from one thread.
	 */
	private static final SimpleDateFormat formatter = new SimpleDateFormat ( "yyyy-MM-dd", Locale.ENGLISH );
	private EditText entryTitleEditText;
	private EditText entryContentEditText;
	private TextView dateTextView;
	private TextView dayTextView;
	private TextView yearTextView;
	private TextView timeTextView;


	private Toolbar toolbar;

	@Override
	protected void onCreate ( Bundle savedInstanceState ) {

		super.onCreate ( savedInstanceState );

		setContentView ( R.layout.activity_add_note );


		getResources ();

		entryDAO = new EntryDAO( getApplicationContext () );

		// Must run before the listeners below are attached, because it is what looks up saveButton
		// and resetButton.
		initializeView ();

		saveButton.setOnClickListener ( new View.OnClickListener () {
			@Override
			public void onClick ( View view ) {

				setEntry ();

				task = new AddEntryTask ( AddNoteActivity.this );

				// execute returns at once, so the save runs on a background thread while
				// MainActivity is being started.
				task.execute ( (Void) null );

				Intent intent = new Intent ( AddNoteActivity.this, MainActivity.class );

				startActivity ( intent );

			}

		} );


		resetButton.setOnClickListener ( new View.OnClickListener () {
			@Override
			public void onClick ( View view ) {

				resetAllFields ();

			}

		} );

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		//change activity header
		getSupportActionBar().setTitle(R.string.new_entry_header);

	}


	@Override
	public void onActivityResult ( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult ( requestCode, resultCode, data );
	}




	/**
	 * Fills the header with the current moment: the weekday, such as "Monday", the day of the
	 * month, the short month name, such as "Jan", and the time.
	 */
	private void initializeView () {

		DateFormat dateFormat;
		DateFormat monthFormat;
		DateFormat dayFormat;
		SimpleDateFormat timeFormat;

		// No Locale is passed to these formats, so the weekday and month names follow the device's
		// default locale.
		dayFormat = new SimpleDateFormat("EEEE");
		monthFormat = new SimpleDateFormat("MMM");
		dateFormat = new SimpleDateFormat("dd");
		timeFormat = new SimpleDateFormat("hh:mm a zzz");

		Calendar c = Calendar.getInstance();

		entryTitleEditText = (EditText) findViewById ( R.id.entryTitleEditText );
		entryContentEditText = (EditText) findViewById ( R.id.entryContentEditText );


		dateTextView = (TextView) findViewById(R.id.dateTextView);
		dayTextView = (TextView) findViewById(R.id.dayTextView);
		yearTextView = (TextView) findViewById(R.id.yearTextView);
		timeTextView = (TextView) findViewById(R.id.timeTextView);

		dateTextView.setText ( dateFormat.format(c.getTime()).toString() );
		dayTextView.setText ( dayFormat.format(c.getTime()).toString() );
		// yearTextView is given the short month name, not a year.
		yearTextView.setText ( monthFormat.format(c.getTime()).toString() );
		timeTextView.setText ( timeFormat.format(c.getTime()).toString() );


		saveButton = (Button) findViewById ( R.id.saveButton );
		resetButton = (Button) findViewById ( R.id.resetButton );

	}



	protected void resetAllFields () {


		// Clears only the title and text; the header keeps the time shown when the screen was
		// opened.
		entryTitleEditText.setText ( "" );
		entryContentEditText.setText ( "" );


	}


	/**
	 * Saves the activity's entry field off the UI thread and passes the id from EntryDAO.save to
	 * onPostExecute. onPostExecute shows a toast only when that id is not -1.
	 */
	public class AddEntryTask extends AsyncTask<Void, Void, Long> {

		/**
		 * Held weakly so a pending task does not keep a closed screen in memory; onPostExecute
		 * skips the toast once the activity is gone or finishing.
		 */
		private final WeakReference <Activity> activityWeakRef;


		public AddEntryTask(Activity context) {
			this.activityWeakRef = new WeakReference<Activity>(context);

		}

		@Override
		protected Long doInBackground ( Void... voids ) {
			return entryDAO.save ( entry );
		}

		@Override
		protected void onPostExecute ( final Long id ) {



			if ( activityWeakRef.get () != null && !activityWeakRef.get ().isFinishing () ) {

				if ( id != -1 ) {
					Toast.makeText ( activityWeakRef.get (), "Your new note has been saved", Toast.LENGTH_SHORT ).show ();
				}
			}
		}
	}




	/**
	 * Builds a fresh Entry from the two text fields and the current moment, split into separate
	 * strings.
	 */
	private void setEntry () {


		DateFormat dayFormat;
		SimpleDateFormat timeFormat;
		DateFormat yearFormat;
		DateFormat monthFormat;

		monthFormat = new SimpleDateFormat("MMM");
		yearFormat = new SimpleDateFormat("yyyy");
		dayFormat = new SimpleDateFormat("dd");
		timeFormat = new SimpleDateFormat("hh:mm a");

		Calendar c = Calendar.getInstance();

		entry = new Entry();

		entry.setNText(entryContentEditText.getText().toString());
		// Example: at 15:05 on the 7th, time becomes "03:05 PM" and date "07", month a short name
		// such as "Jan", and year four digits. Unlike the header, the stored time has no zone.
		entry.setTime(timeFormat.format(c.getTime()).toString());
		entry.setDate(dayFormat.format(c.getTime()).toString());
		entry.setMonth(monthFormat.format(c.getTime()).toString());
		entry.setYear(yearFormat.format(c.getTime()).toString());
		entry.setNTitle(entryTitleEditText.getText().toString());
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including the home arrow enabled in onCreate, just closes the screen.
		finish();
		return super.onOptionsItemSelected(item);
	}

}
