/*
 * Drives MainActivity through its options menu and checks what each choice shows: the home page in
 * the WebView, the list of eleven topics and the notes list. start builds the activity through
 * setup and then drains the main looper, so posted work such as fragment transactions has
 * finished. startAndPick also clicks a menu item by its ID and drains the looper again. Topic taps
 * are checked through AllConstants.webUrl and AllConstants.topTitle, which a tap must set before
 * WebViewActivity starts.
 */
package cybebex.HowMotorcyclesWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cybebex.HowMotorcyclesWork.adapter.NoteAdapter;
import cybebex.HowMotorcyclesWork.datamanager.AllConstants;
import cybebex.HowMotorcyclesWork.datamanager.Entry;
import cybebex.HowMotorcyclesWork.db.EntryDAO;

/** The home page, the topics and the notes list, as MainActivity reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment commits run asynchronously, so idling the looper is what makes the fragment's
        // views exist before a test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MainActivity startAndPick(int menuItem) {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(menuItem);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startLoadsTheHomePage() {
        MainActivity activity = start();

        WebView webView = (WebView) activity.findViewById(R.id.webView);
        assertEquals(activity.getString(R.string.home_url), shadowOf(webView).getLastLoadedUrl());
        // No dialog at all shows that the online start gives no warning.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startOfflineWarnsAndStillLoads() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the activity sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity activity = start();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection", shadowOf(dialog).getMessage());
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The home page still loads after the warning, whereas WebViewActivity loads nothing when
        // offline.
        assertEquals(activity.getString(R.string.home_url), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void tappingEachTopicOpensItsPage() {
        MainActivity activity = startAndPick(1);
        ListView list = (ListView) activity.findViewById(R.id.list_stock);
        // The list has one row per topic, eleven in all.
        assertEquals(11, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(activity.getString(R.string.title_1),
                ((TextView) row.findViewById(R.id.titleTextView)).getText().toString());

        String pkg = activity.getPackageName();
        for (int i = 0; i < 11; i++) {
            // Row i, counted from 0, must set the resources numbered i+1. For example, row 0 is
            // checked against link_1 and title_1, and row 10 against link_11 and title_11.
            list.performItemClick(null, i, 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            int n = i + 1;
            assertEquals(activity.getString(activity.getResources().getIdentifier("link_" + n, "string", pkg)),
                    AllConstants.webUrl);
            assertEquals(activity.getString(activity.getResources().getIdentifier("title_" + n, "string", pkg)),
                    AllConstants.topTitle);
            // getNextStartedActivity removes each intent it returns, so a null here proves that
            // the tap started exactly one activity and leaves the queue empty for the next row.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void topicsAreListedAgainWhenTheirViewIsRebuilt() {
        MainActivity activity = startAndPick(1);
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment topics = fm.findFragmentById(R.id.container);
        // Detaching and then attaching the same fragment destroys and rebuilds its view, so the
        // list must be filled again on the new view, not only the first time.
        fm.beginTransaction().detach(topics).commit();
        shadowOf(Looper.getMainLooper()).idle();
        fm.beginTransaction().attach(topics).commit();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = (ListView) activity.findViewById(R.id.list_stock);
        assertEquals(11, list.getAdapter().getCount());
    }

    @Test
    public void myNotesListsNewestFirstAndOpensTheTappedNote() {
        EntryDAO dao = new EntryDAO(RuntimeEnvironment.getApplication());
        // The notes are saved in this order so that, with newest first, "Newer" is expected at row
        // 0.
        dao.save(new Entry("08:00 AM", "01", "Dec", "2026", "Older", "first text"));
        dao.save(new Entry("09:00 AM", "02", "Dec", "2026", "Newer", "second text"));

        MainActivity activity = startAndPick(2);
        ListView list = (ListView) activity.findViewById(R.id.list_notes);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The expected count comes from the DAO rather than a fixed 2, so the check does not
        // depend on what else the database holds.
        assertEquals(dao.getEntries().size(), list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewNoteActivity.class.getName(), started.getComponent().getClassName());
        // The extras nTitle and nText carry the tapped note's title and text to ViewNoteActivity.
        assertEquals("Newer", started.getStringExtra("nTitle"));
        assertEquals("second text", started.getStringExtra("nText"));
    }

    @Test
    public void aNoteAddedToTheNotesListShowsOnce() {
        MainActivity activity = startAndPick(2);
        NoteAdapter notes = (NoteAdapter) ((ListView) activity.findViewById(R.id.list_notes)).getAdapter();
        int before = notes.getCount();

        // The cast to NoteAdapter above gives access to add on the adapter the list actually
        // shows.
        notes.add(new Entry("10:00 AM", "03", "Dec", "2026", "Added", "added text"));

        // Exactly one more row, so adding an entry must not insert it twice.
        assertEquals(before + 1, notes.getCount());
    }
}
