/*
 * Covers AddNoteActivity saving and resetting a note, and ViewNoteActivity showing one. A saved
 * note is expected at index 0 of EntryDAO.getEntries, which lists newest first, and carries the
 * current calendar year as a string. ViewNoteActivity gets its note through the nTitle and nText
 * extras.
 */
package cybebex.Breastfeeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import cybebex.Breastfeeding.datamanager.Entry;
import cybebex.Breastfeeding.db.EntryDAO;

/** Adding a note and viewing one. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void saveStoresTheNoteWithItsYearToastsAndOpensMain() {
        // Makes any AsyncTask the save starts run at once on the calling thread, so the row exists
        // before the checks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        EntryDAO dao = new EntryDAO(RuntimeEnvironment.getApplication());
        // Counted first, since the database may already hold entries.
        int before = dao.getEntries().size();
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.entryTitleEditText)).setText("Feeding log");
        ((EditText) activity.findViewById(R.id.entryContentEditText)).setText("Left side, 15 minutes");

        activity.findViewById(R.id.saveButton).performClick();
        // Idles the main looper so posted work, such as the toast and the start of MainActivity,
        // runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<Entry> entries = dao.getEntries();
        assertEquals(before + 1, entries.size());
        assertEquals("Feeding log", entries.get(0).getNTitle());
        assertEquals("Left side, 15 minutes", entries.get(0).getNText());
        // Compared with String.valueOf of the current Calendar.YEAR, the form the note's year is
        // expected in.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), entries.get(0).getYear());
        assertEquals("Your new note has been saved", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void resetEmptiesBothFields() {
        AddNoteActivity activity = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        EditText title = (EditText) activity.findViewById(R.id.entryTitleEditText);
        EditText text = (EditText) activity.findViewById(R.id.entryContentEditText);
        title.setText("a");
        text.setText("b");

        // Reset must leave both fields as empty strings.
        activity.findViewById(R.id.resetButton).performClick();

        assertEquals("", title.getText().toString());
        assertEquals("", text.getText().toString());
    }

    @Test
    public void viewShowsTheNoteReadOnly() {
        // An explicit intent carries the extras that ViewNoteActivity reads on creation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewNoteActivity.class)
                .putExtra("nTitle", "Feeding log").putExtra("nText", "Left side");
        ViewNoteActivity activity = Robolectric.buildActivity(ViewNoteActivity.class, intent).setup().get();

        EditText title = (EditText) activity.findViewById(R.id.entryTitleEditText);
        EditText text = (EditText) activity.findViewById(R.id.entryContentEditText);
        assertEquals("Feeding log", title.getText().toString());
        assertEquals("Left side", text.getText().toString());
        // Disabled fields keep the text on screen but block editing, which is how the note is
        // shown read-only.
        assertFalse(title.isEnabled());
        assertFalse(text.isEnabled());
    }
}
