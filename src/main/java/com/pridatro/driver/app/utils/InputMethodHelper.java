/*
 * Hides the soft keyboard through the InputMethodManager it is given, either for one view or for
 * whichever view currently has focus in an activity.
 */
package com.pridatro.driver.app.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard. */
public class InputMethodHelper {

    public final InputMethodManager inputMethodManager;

    public InputMethodHelper(InputMethodManager inputMethodManager) {
        this.inputMethodManager = inputMethodManager;
    }

    /** Hides the keyboard of the activity's focused view, if any. */
    public void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hide for, so nothing happens.
        if (focus != null) {
            hideSoftInput(focus);
        }
    }

    public void hideSoftInput(View view) {
        // The view's window token names the window whose keyboard is closed.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
