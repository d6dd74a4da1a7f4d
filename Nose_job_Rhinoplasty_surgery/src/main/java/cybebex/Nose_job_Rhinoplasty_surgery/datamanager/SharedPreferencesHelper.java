/*
 * Reports whether an active network is connected or connecting. It reads no preferences.
 */
package cybebex.Nose_job_Rhinoplasty_surgery.datamanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class SharedPreferencesHelper {

    public static boolean isOnline(Context ctx)
    {
        ConnectivityManager cm =
                (ConnectivityManager)ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null netInfo means there is no active network, so the result is false.
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }


}
