/*
 * Hides the soft keyboard from the window of the focused view. setUpHideSoftKeyboard walks a view
 * tree and attaches a touch listener that calls hideSoftKeyboard on every view that isn't an
 * EditText.
 */
package sg.com.quarario.superstar.teacher.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideSoftKeyboard(Activity activity) {
        // With a null activity, or when no view has focus, there is no window token to use, so
        // nothing happens.
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Touching any view other than a text field hides the keyboard.
     */
    public static void setUpHideSoftKeyboard(Activity activity, View view) {
        // An EditText gets no listener, but if it were a ViewGroup its children would still be
        // walked below.
        if (!(view instanceof EditText)) {
            // Any existing touch listener on the view is replaced by this one.
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                // Returning false leaves the touch unconsumed, so the view still handles it as
                // usual.
                return false;
            });
        }
        // The recursion covers only the children present now, so views added later get no
        // listener.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setUpHideSoftKeyboard(activity, group.getChildAt(i));
            }
        }
    }
}
