/*
 * Negative-button listener for the update-later button of AppAlertDialog.showVersionCheck, which
 * adds that button only when the app is not too old. A click gives a medium vibration when
 * vibration is enabled.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

public class AppAlertDialog$3 implements DialogInterface.OnClickListener {
    final DialogInterface.OnClickListener listener = null;
    final AppAlertDialog appAlertDialog;

    public AppAlertDialog$3(AppAlertDialog appAlertDialog) {
        this.appAlertDialog = appAlertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.appAlertDialog.vibrateUtils.vibrateMediumIfEnabled();
        if (this.listener != null) {
            this.listener.onClick(dialogInterface, which);
        }
    }
}
