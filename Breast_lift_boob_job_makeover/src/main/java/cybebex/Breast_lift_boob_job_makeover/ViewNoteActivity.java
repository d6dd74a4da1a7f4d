/*
 * Shows one note read-only. onCreate inflates the layout and lets initializeView bind the widgets
 * and fill the four header labels from the device clock at the moment the screen opens. It then
 * copies the "nTitle" and "nText" extras into two disabled text fields and sets up the action bar.
 * Any menu selection closes the screen, including the Up arrow.
 */
package cybebex.Breast_lift_boob_job_makeover;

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

import cybebex.Breast_lift_boob_job_makeover.constant.MyConstant;

public class ViewNoteActivity extends AppCompatActivity implements MyConstant {

    public static final String ARG_ITEM_ID = "entry_list";
    private static final SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH);
    private TextView dateTextView;
    private TextView dayTextView;
    private TextView yearTextView;
    private TextView timeTextView;
    private EditText entryTitleEditText;
    private EditText entryContentEditText;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_note);
        // Must run before the lines below, which use the view fields it assigns; if it ran later
        // they would throw NullPointerException.
        initializeView();

        // Disabled fields still show their text but take no input, so the note cannot be changed
        // here.
        entryContentEditText.setEnabled(false);
        entryTitleEditText.setEnabled(false);

        // createFromAsset throws if the font file is not in the app's assets.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Condensed.ttf");
        dateTextView.setTypeface(tf);
        dayTextView.setTypeface(tf);
        yearTextView.setTypeface(tf);
        timeTextView.setTypeface(tf);


        getIntent();
                Bundle bun = getIntent().getExtras();
                // With no extras, the fields stay empty and the action bar keeps its default title
                // with no Up arrow.
                if (bun != null) {
                    String title = bun.getString("nTitle");
                    String text = bun.getString("nText");
                    entryContentEditText.setText(text);
                    entryTitleEditText.setText(title);

                    // Requires a theme that supplies an action bar, since getSupportActionBar
                    // returns null without one.
                    getSupportActionBar().setHomeButtonEnabled(true);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setTitle("Your Note");

                }


    }

    /**
     * Uses the default locale and time zone. For example, opened at 14:05 on Tuesday 9 March, the
     * labels read "09", "Tuesday", "Mar" and "02:05 PM" followed by the zone abbreviation.
     */
    public void initializeView() {
        DateFormat dateFormat;
        DateFormat dayFormat;
        DateFormat monthFormat;
        SimpleDateFormat timeFormat;
        Calendar c;

        dayFormat = new SimpleDateFormat("EEEE");
        monthFormat = new SimpleDateFormat("MMM");
        dateFormat = new SimpleDateFormat("dd");
        timeFormat = new SimpleDateFormat("hh:mm a zzz");

        c = Calendar.getInstance();

        entryTitleEditText = (EditText) findViewById(R.id.entryTitleEditText);
        entryContentEditText = (EditText) findViewById(R.id.entryContentEditText);
        dateTextView = (TextView) findViewById(R.id.dateTextView);
        dayTextView = (TextView) findViewById(R.id.dayTextView);
        yearTextView = (TextView) findViewById(R.id.yearTextView);
        timeTextView = (TextView) findViewById(R.id.timeTextView);
        dateTextView.setText(dateFormat.format(c.getTime()).toString());
        dayTextView.setText(dayFormat.format(c.getTime()).toString());
        // The label named for the year receives the abbreviated month.
        yearTextView.setText(monthFormat.format(c.getTime()).toString());
        timeTextView.setText(timeFormat.format(c.getTime()).toString());
    }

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
