/*
 * A single callback that GenericErrorView calls after any settings screen has been opened.
 */
package com.pridatro.driver.app.ui.v5.views;

/**
 * Told when the error view's action is tapped. needsRefresh is true when the device had no
 * connection (reload once it is back), false for a server error (reload now).
 */
public interface GenericErrorView$OnErrorActionClickListener {
    void onErrorAction(boolean needsRefresh);
}
