/*
 * OK-button listener for the title-and-message AppAlertDialog.showAlert. It vibrates first, then
 * forwards the click, with the same dialog and which index, to the caller's listener. A null
 * listener is allowed and skips only the forwarding step.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

class AppAlertDialog$2 implements DialogInterface.OnClickListener {
    final DialogInterface.OnClickListener listener;
    final AppAlertDialog appAlertDialog;

    AppAlertDialog$2(AppAlertDialog appAlertDialog, DialogInterface.OnClickListener listener) {
        this.appAlertDialog = appAlertDialog;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.appAlertDialog.vibrateUtils.vibrateMediumIfEnabled();
        if (this.listener != null) {
            this.listener.onClick(dialogInterface, which);
        }
    }
}
