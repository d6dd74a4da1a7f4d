/*
 * Reports whether the device has a network that is connected or connecting, using the system
 * connectivity service.
 */
package cybebex.Breastfeeding.datamanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class SharedPreferencesHelper {
//====================Begin Network Functions==========================
	public static boolean isOnline(Context ctx) 
    {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return netInfo != null ? netInfo.isConnectedOrConnecting() : false;
    }
//====================End   Network Functions==========================
}
