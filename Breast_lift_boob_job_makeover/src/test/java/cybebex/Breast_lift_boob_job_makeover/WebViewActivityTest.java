/*
 * Robolectric tests of WebViewActivity. The topic's address and title are set in the static
 * AllConstants fields before each test. They check the page load and action bar title, that back
 * goes back in the page history, and that when offline the alert shows and nothing is loaded.
 */
package cybebex.Breast_lift_boob_job_makeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cybebex.Breast_lift_boob_job_makeover.datamanager.AllConstants;

/** A topic's web page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Runs before each test so every test starts from the same topic.
     */
    @Before
    public void pickTopic() {
        AllConstants.webUrl = "http://site.example/wp/augmentation/";
        AllConstants.topTitle = "Breast Augmentation";
    }

    @Test
    public void loadsThePageUnderItsTitleAndBackGoesBack() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        assertEquals(AllConstants.webUrl, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Breast Augmentation", activity.getActionBar().getTitle().toString());

        // Two history entries make a step back possible, so the back key goes to the WebView.
        shadowOf(webView).pushEntryToHistory(AllConstants.webUrl);
        shadowOf(webView).pushEntryToHistory("http://site.example/wp/lift-with-implants/");
        // Returning true means the key was handled here and the activity is not closed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void offlineShowsTheAlertAndLoadsNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();

        assertEquals("No internet connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Offline, no URL reaches the WebView at all.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
