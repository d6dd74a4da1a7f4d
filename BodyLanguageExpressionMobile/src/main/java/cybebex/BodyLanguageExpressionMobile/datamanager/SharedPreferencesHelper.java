/*
 * Reports whether the device has an active network that is connected or still connecting, asking
 * the ConnectivityManager system service. Both web screens call it before they load a page.
 */
package cybebex.BodyLanguageExpressionMobile.datamanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class SharedPreferencesHelper   {

    public static boolean isOnline(Context ctx) {

        ConnectivityManager cm =
                (ConnectivityManager) ctx
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }

        return false;

    }

}
