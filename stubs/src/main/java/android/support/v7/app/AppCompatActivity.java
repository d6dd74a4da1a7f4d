// Stand-in for the support library's AppCompatActivity (android.support.v7, served by no reachable
// registry): a support-v4 FragmentActivity whose support action bar is the platform action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /**
     * Returns the platform ActionBar; the real method returns the support library's ActionBar
     * type.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
