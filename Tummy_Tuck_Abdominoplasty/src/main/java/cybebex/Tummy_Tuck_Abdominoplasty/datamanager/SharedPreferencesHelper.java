/*
 * isOnline returns true when the active network is connected or connecting, and false when there
 * is no active network.
 */
package cybebex.Tummy_Tuck_Abdominoplasty.datamanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class SharedPreferencesHelper {

    public static boolean   isOnline(Context ctx){
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null ? ni.isConnectedOrConnecting() : false;
    }





}
