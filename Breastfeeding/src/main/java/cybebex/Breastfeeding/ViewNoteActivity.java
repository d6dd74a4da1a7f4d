/*
 * Shows a note in read-only form: the title and text arrive as the "nTitle" and "nText" intent
 * extras and go into two disabled edit fields, while four labels show the current moment. onCreate
 * calls initializeView first, because that call binds every view and fills the date labels, and
 * only then can the fields be disabled and the labels given the bundled font. The up button and
 * the "Your Note" title are set only when extras are present, and any options item closes the
 * screen.
 */
package cybebex.Breastfeeding;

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

import cybebex.Breastfeeding.constant.MyConstant;

/**
 * This activity shows a note passed in the intent extras, read-only,
 * together with the current date and time.
 */
public class ViewNoteActivity extends AppCompatActivity implements MyConstant {
    public static final String ARG_ITEM_ID = "entry_list";

    private static final SimpleDateFormat formatter = new SimpleDateFormat( "yyyy-MM-dd", Locale.ENGLISH );

    // UI References

    private TextView dateTextView, dayTextView,yearTextView,timeTextView;
    private EditText entryTitleEditText;
    private EditText entryContentEditText;
    private Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_note);

        initializeView();
        // Both fields are disabled after initializeView has bound them; before that call they
        // would still be null.
        entryContentEditText.setEnabled(false);
        entryTitleEditText.setEnabled(false);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Condensed.ttf");
        dateTextView.setTypeface(tf);
        dayTextView.setTypeface(tf);
        yearTextView.setTypeface(tf);
        timeTextView.setTypeface(tf);

        getIntent();
        Bundle bun = getIntent().getExtras();
        // With no extras, both fields stay empty and the action bar keeps its default title and
        // has no up button.
        if (bun != null)
        {
            String title = bun.getString("nTitle");
            String text = bun.getString("nText");
            entryContentEditText.setText(text);
            entryTitleEditText.setText(title);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Your Note");

        }


    }


      /*
     * Initialize the widgets and show the current date and time
     */
    public void initializeView(){

        // These formats use the device's default locale, so the day and month names follow the
        // device language; for example, 14:07 shows as "02:07 PM" followed by the time zone
        // abbreviation.
        DateFormat dayFormat = new SimpleDateFormat( "EEEE");
        DateFormat monthFormat = new SimpleDateFormat( "MMM");
        DateFormat dateFormat = new SimpleDateFormat( "dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a zzz");
        // One Calendar snapshot feeds all four labels, so they all show the same instant.
        Calendar c = Calendar.getInstance();

        entryTitleEditText=(EditText)findViewById(R.id.entryTitleEditText);
        entryContentEditText=(EditText)findViewById(R.id.entryContentEditText);

        dateTextView = (TextView) findViewById(R.id.dateTextView);
        dayTextView = (TextView) findViewById(R.id.dayTextView);
        yearTextView = (TextView) findViewById(R.id.yearTextView);
        timeTextView = (TextView) findViewById(R.id.timeTextView);

        dateTextView.setText(dateFormat.format(c.getTime()).toString());
        dayTextView.setText(dayFormat.format(c.getTime()).toString());
        // This label gets the abbreviated month name from monthFormat.
        yearTextView.setText(monthFormat.format(c.getTime()).toString());
        timeTextView.setText(timeFormat.format(c.getTime()).toString());


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item, the home or up button included, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
