/*
 * A single screen that switches between two views sharing the same space. The fragment container
 * shows HomeFragment or StockFragment, and the notes ListView shows the saved notes; showing one
 * hides the other. The menu is built from the list_options array read in onCreate. Each item's id
 * is its index, which onOptionsItemSelected turns into an action.
 */
package cybebex.Tummy_Tuck_Abdominoplasty;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

import cybebex.Tummy_Tuck_Abdominoplasty.adapter.NoteAdapter;
import cybebex.Tummy_Tuck_Abdominoplasty.datamanager.Entry;
import cybebex.Tummy_Tuck_Abdominoplasty.db.EntryDAO;
import cybebex.Tummy_Tuck_Abdominoplasty.fragment.HomeFragment;
import cybebex.Tummy_Tuck_Abdominoplasty.fragment.StockFragment;

/**
 * Hosts HomeFragment and StockFragment and lists the notes; its menu items are the list_options
 * entries, in order: home, topics, notes, new note, reminder.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Built once in onCreate and left public for other code to read.
     */
    public Typeface mTypeFaceRobotoBold;
    public Typeface mTypeFaceRobotoLight;

    private FrameLayout container;
    private ListView listNotes;
    private String[] options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Platform font families; no font file is loaded.
        mTypeFaceRobotoBold = Typeface.create("sans-serif", Typeface.BOLD);
        mTypeFaceRobotoLight = Typeface.create("sans-serif-light", Typeface.NORMAL);

        container = (FrameLayout) findViewById(R.id.container);
        listNotes = (ListView) findViewById(R.id.list_notes);
        // Read here because onCreateOptionsMenu, which runs after onCreate, indexes this array.
        options = getResources().getStringArray(R.array.list_options);

        // On recreation, the fragment manager restores the last fragment, so a new home page is
        // added only on a first start.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int i = 0; i < options.length; i++) {
            // The item id and order are both i, so reordering list_options changes which action an
            // entry triggers.
            menu.add(Menu.NONE, i, i, options[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int position = item.getItemId();
        if (position == 0) {
            showFragment(new HomeFragment());
        } else if (position == 1) {
            showFragment(new StockFragment());
        } else if (position == 2) {
            showNotes();
        } else if (position == 3) {
            startActivity(new Intent(this, AddNoteActivity.class));
        } else if (position == 4) {
            startActivity(new Intent(this, ReminderActivity.class));
        } else {
            // Any id above 4, which would come from extra list_options entries, is left to the
            // default handling.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void showFragment(Fragment fragment) {
        listNotes.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        // replace drops whatever fragment the container held, so fragments never stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    // the saved notes, newest first; a tap opens the note read-only
    private void showNotes() {
        // Read fresh from the database on each visit.
        final ArrayList<Entry> notes = new EntryDAO(this).getEntries();
        setTitle(options[2]);
        listNotes.setAdapter(new NoteAdapter(this, notes));
        listNotes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, ViewNoteActivity.class);
                // position indexes the same list given to the adapter, so the tapped row and the
                // opened note match.
                intent.putExtra("nTitle", notes.get(position).getNTitle());
                intent.putExtra("nText", notes.get(position).getNText());
                startActivity(intent);
            }
        });
        container.setVisibility(View.GONE);
        listNotes.setVisibility(View.VISIBLE);
    }
}
