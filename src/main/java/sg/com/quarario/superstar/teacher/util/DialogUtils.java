/*
 * Keeps at most one progress dialog across the whole app in a static field. Showing a new dialog
 * first dismisses the previous one. Hiding it clears the field, so a second hide does nothing.
 */
package sg.com.quarario.superstar.teacher.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class DialogUtils {

    private static Dialog progressDialog;

    public static void showProgressBarCircle(Context context) {
        // Without this step, a second show would replace the field and leave the earlier dialog on
        // screen with nothing left to close it.
        hideProgressBarCircle();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        // Back presses and outside taps can't close it, so it stays until hideProgressBarCircle is
        // called.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        progressDialog = dialog;
    }

    public static void hideProgressBarCircle() {
        if (progressDialog != null) {
            try {
                // Dismiss can throw once the dialog's window has gone, for example after its
                // activity ended. The error is logged, and the field is still cleared below.
                progressDialog.dismiss();
            } catch (IllegalArgumentException | IllegalStateException e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }
}
