/*
 * Shows one note read-only: the title and body come from the "nTitle" and "nText" intent extras,
 * and both text fields are disabled so they cannot be edited. The header shows the current date
 * and time in a condensed font loaded from assets, not the note's own saved date. The back arrow
 * and title are set only when extras are present. Any options item finishes the screen.
 */
package cybebex.HowMotorcyclesWork;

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

import cybebex.HowMotorcyclesWork.constant.MyConstant;

public class ViewNoteActivity extends AppCompatActivity implements MyConstant {
    public static final String ARG_ITEM_ID = "entry_list";
    private static final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private TextView dateTextView;
    private TextView dayTextView;
    private TextView yearTextView;
    private TextView timeTextView;
    private EditText entryContentEditText;
    private EditText entryTitleEditText;

    private Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_note);
        initializeView();
        // initializeView must run first, because it assigns the fields that these calls and the
        // typeface lines use.
        entryContentEditText.setEnabled(false);
        entryTitleEditText.setEnabled(false);
        // The font is loaded from assets on each creation; createFromAsset throws if the file is
        // missing.
        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Condensed.ttf");

        dateTextView.setTypeface(tf);
        dayTextView.setTypeface(tf);
        yearTextView.setTypeface(tf);
        timeTextView.setTypeface(tf);

        getIntent();
        Bundle bun=getIntent().getExtras();

        // Without extras, the fields stay empty and the action bar keeps its defaults. A missing
        // key inside the bundle gives null, which setText shows as empty.
        if(bun!=null){
            String title=bun.getString("nTitle");
            String text=bun.getString("nText");

            entryContentEditText.setText(text);
            entryTitleEditText.setText(title);


            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Your Note");

        }







    }
    /**
     * Builds the same header as the add screen, from the clock at this moment. yearTextView gets
     * the month abbreviation from "MMM".
     */
    public void initializeView(){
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
