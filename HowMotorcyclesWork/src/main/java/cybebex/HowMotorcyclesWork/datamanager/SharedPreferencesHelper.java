/*
 * Reports whether the device currently has network access.
 */
package cybebex.HowMotorcyclesWork.datamanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final  class SharedPreferencesHelper {
	
	public static boolean isOnline(Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network this is null and the result is false; a connecting network
		// already counts as online.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null ? networkInfo.isConnectedOrConnecting()
				: false;
	}
}
