/*
 * Builds and shows a dialog in one call and returns nothing, so callers get no handle to dismiss
 * it themselves.
 */
package cybebex.Breastfeeding.datamanager;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A plain message dialog with an OK button.
 */
public final class AlertMessage {

	public static void showMessage(Context ctx, String title, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setTitle(title);
		builder.setMessage(message);
		// A null listener lets OK just close the dialog.
		builder.setPositiveButton("OK", null);
		builder.show();
	}
}
