/*
 * The home screen of the Breastfeeding app. The options menu is built from the list_options array,
 * with each item's id set to its index. Ids 0 and 1 swap a HomeFragment or StockFragment into the
 * container, 2 lists the saved notes, and 3 and 4 start AddNoteActivity and ReminderActivity. The
 * container and the notes list share the screen, and showFragment and showNotes each show one and
 * hide the other.
 */
package cybebex.Breastfeeding;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import cybebex.Breastfeeding.adapter.NoteAdapter;
import cybebex.Breastfeeding.datamanager.Entry;
import cybebex.Breastfeeding.db.EntryDAO;
import cybebex.Breastfeeding.fragment.HomeFragment;
import cybebex.Breastfeeding.fragment.StockFragment;

/**
 * The home screen: hosts the home page and the topic list, and shows the saved notes. The options
 * menu follows list_options: Home, the topics, My Notes, New Note and Reminder.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Public, so code holding this activity can read them. They are created once per activity
     * instance.
     */
    public Typeface mTypeFaceRobotoBold, mTypeFaceRobotoLight;

    private View container;
    private ListView listNotes;
    private String[] titleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Built from the system font families by name, with no font files needed.
        mTypeFaceRobotoBold = Typeface.create("sans-serif", Typeface.BOLD);
        mTypeFaceRobotoLight = Typeface.create("sans-serif-light", Typeface.NORMAL);

        container = findViewById(R.id.container);
        listNotes = (ListView) findViewById(R.id.list_notes);
        titleList = getResources().getStringArray(R.array.list_options);

        // After a recreate, the fragment manager restores the container's fragment itself, so
        // HomeFragment is only added on the first creation.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the index in list_options.
        for (int i = 0; i < titleList.length; i++) {
            // The order is also the index, so the menu keeps the array's order.
            menu.add(Menu.NONE, i, i, titleList[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids 0 to 4 are handled here, and any other id goes to the superclass. list_options needs
        // at least five entries for every case to be reachable.
        switch (item.getItemId()) {
            case 0:
                showFragment(new HomeFragment());
                return true;
            case 1:
                showFragment(new StockFragment());
                return true;
            case 2:
                showNotes();
                return true;
            case 3:
                startActivity(new Intent(this, AddNoteActivity.class));
                return true;
            case 4:
                startActivity(new Intent(this, ReminderActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // The notes list is hidden first, so switching back from My Notes shows the fragment.
        listNotes.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        // replace removes whatever fragment the container held, so at most one is shown there at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /*
     * Lists the saved notes, newest first; tapping one opens it read-only.
     */
    private void showNotes() {
        // Read again from the database on each showing, so notes saved since the last time appear.
        final ArrayList<Entry> entries = new EntryDAO(this).getEntries();

        // Index 2 is also My Notes' menu id, so the title matches the picked item.
        setTitle(titleList[2]);
        listNotes.setAdapter(new NoteAdapter(this, entries));
        listNotes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same list backs the adapter, so the tapped position indexes it directly.
                Entry entry = entries.get(position);
                Intent intent = new Intent(MainActivity.this, ViewNoteActivity.class);
                intent.putExtra("nTitle", entry.getNTitle());
                intent.putExtra("nText", entry.getNText());
                startActivity(intent);
            }
        });

        // The notes list takes the container's place on screen.
        container.setVisibility(View.GONE);
        listNotes.setVisibility(View.VISIBLE);
    }
}
