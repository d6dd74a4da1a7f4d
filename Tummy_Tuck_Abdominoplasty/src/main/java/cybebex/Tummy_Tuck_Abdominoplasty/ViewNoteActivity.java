/*
 * Shows a note in read-only form. The note's title and text arrive as intent extras and are placed
 * in disabled edit fields. A header shows today's weekday, day of month, month and time in a font
 * loaded from assets. initializeView has to run first in onCreate, since it binds every view field
 * used after it.
 */
package cybebex.Tummy_Tuck_Abdominoplasty;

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

import cybebex.Tummy_Tuck_Abdominoplasty.constant.MyConstant;

public class ViewNoteActivity extends AppCompatActivity implements MyConstant{
    private EditText entryTitleEditText, entryContentEditText;
    /**
     * formatter is declared but not used.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private TextView dayTextView, dateTextView, yearTextView, timeTextView;
    private Toolbar toolbar;
    public static final String ARG_ITEM_ID = "entry_list";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_note);
        initializeView();
        // With both fields disabled, the note can be read but not edited.
        entryContentEditText.setEnabled(false);
        entryTitleEditText.setEnabled(false);
        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Condensed.ttf");
        dateTextView.setTypeface(tf);
        dayTextView.setTypeface(tf);
        yearTextView.setTypeface(tf);
        timeTextView.setTypeface(tf);
        getIntent();
        Bundle bun = getIntent().getExtras();
        // Without extras, both fields stay empty and the action bar keeps its default title and
        // has no up button.
        if (bun != null){
            String title =  bun.getString("nTitle");
            String text = bun.getString("nText");
            entryContentEditText.setText(text);
            entryTitleEditText.setText(title);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Your Note");

        }
    }

    /**
     * The header shows the moment the screen opens, not a time stored with the note, using the
     * device's default locale. For example, at 3:05 PM on a Tuesday it shows Tuesday, the
     * two-digit day, the short month name in yearTextView, and 03:05 PM followed by the time zone.
     */
    public void initializeView() {
        DateFormat day = new SimpleDateFormat("EEEE");
        DateFormat month = new SimpleDateFormat("MMM");
        DateFormat date = new SimpleDateFormat("dd");
        SimpleDateFormat time = new SimpleDateFormat("hh:mm a zzz");
        Calendar c = Calendar.getInstance();
        entryTitleEditText = (EditText) findViewById(R.id.entryTitleEditText);
        entryContentEditText = (EditText) findViewById(R.id.entryContentEditText);
        dateTextView = (TextView) findViewById(R.id.dateTextView);
        dayTextView = (TextView) findViewById(R.id.dayTextView);
        yearTextView = (TextView) findViewById(R.id.yearTextView);
        timeTextView = (TextView) findViewById(R.id.timeTextView);
        dateTextView.setText(date.format(c.getTime()).toString());
        dayTextView.setText(day.format(c.getTime()).toString());
        yearTextView.setText(month.format(c.getTime()).toString());
        timeTextView.setText(time.format(c.getTime()).toString());
    }


    /**
     * Any menu item, including the up arrow, closes the screen.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        finish();
        return super.onOptionsItemSelected(menuItem);
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
