/*
 * Reports whether the device currently has a network connection.
 */
package cybebex.Breast_lift_boob_job_makeover.datamanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class SharedPreferencesHelper {
    public static boolean isOnline(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        // With no active network the result is null and the method returns false; a network that
        // is still connecting already counts as true.
        if (ni != null)
            return ni.isConnectedOrConnecting();
        return false;
    }
}
