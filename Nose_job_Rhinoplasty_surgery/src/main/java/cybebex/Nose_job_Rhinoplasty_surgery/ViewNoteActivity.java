/*
 * Shows one note read-only, with its title and text taken from the launching intent's "nTitle" and
 * "nText" extras and placed in two disabled edit fields. initializeView binds every view field and
 * fills the header text views with the current moment, not with the note's stored date. onCreate
 * has to call it first because the fields stay null until then. Choosing any menu item closes the
 * screen.
 */
package cybebex.Nose_job_Rhinoplasty_surgery;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import cybebex.Nose_job_Rhinoplasty_surgery.constant.MyConstant;

public class ViewNoteActivity extends AppCompatActivity implements MyConstant {
    public static final String ARG_ITEM_ID = "entry_list";
    private EditText entryTitleEditText;
    private EditText entryContentEditText;
    private TextView dateTextView;
    private TextView dayTextView;
    private TextView yearTextView;
    private TextView timeTextView;
    private Toolbar toolbar;
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_note);
        // Binds the view fields. The setEnabled and setTypeface calls below would dereference null
        // fields if this ran later.
        initializeView();
        entryContentEditText.setEnabled(false);
        entryTitleEditText.setEnabled(false);

        Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/Roboto-Condensed.ttf");

        dateTextView.setTypeface(tf);
        dayTextView.setTypeface(tf);
        yearTextView.setTypeface(tf);
        timeTextView.setTypeface(tf);

        getIntent();
        Bundle bun = getIntent().getExtras();
        String title = null;
        String text=null;
        // Without extras, both fields stay empty and the action bar gets neither the up arrow nor
        // the title.
        if (bun != null) {
            title = bun.getString("nTitle");
            text = bun.getString("nText");
            entryContentEditText.setText(text);
            entryTitleEditText.setText(title);

            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Your Note");
        }
    }

    /**
     * Each formatter uses the device's default locale and time zone. For a Tuesday, 5 March at
     * 14:30 this gives "Tuesday", "05", "Mar" and "02:30 PM" followed by the zone name.
     */
    public void initializeView() {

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
        // yearTextView receives the month abbreviation, such as "Mar", not a year.
        yearTextView.setText(monthFormat.format(c.getTime()).toString());

        timeTextView.setText(timeFormat.format(c.getTime()).toString());


    }

    /**
     * Every item, including the up arrow, finishes the activity before the default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
