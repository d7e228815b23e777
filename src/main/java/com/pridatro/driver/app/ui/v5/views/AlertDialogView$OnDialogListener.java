/*
 * Implementers handle both button taps; neither method returns a value.
 */
package com.pridatro.driver.app.ui.v5.views;

/** The two buttons of a confirmation dialog. */
public interface AlertDialogView$OnDialogListener {
    void onSubmitClicked();

    void onCancelClicked();
}
