package cybebex.Tummy_Tuck_Abdominoplasty.datamanager;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a message in a dialog that the user closes with OK.
 */
public class AlertMessage
{

    public static void showMessage(Context context, String title, String message)
    {
        // OK has no listener and only closes the dialog. Showing needs a context that can hold a
        // window, such as an Activity.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
