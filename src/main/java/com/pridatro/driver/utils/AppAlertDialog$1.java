/*
 * Click listener for the OK button of the single-message AppAlertDialog.showAlert; its only action
 * is a medium vibration when vibration is enabled.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

class AppAlertDialog$1 implements DialogInterface.OnClickListener {
    final AppAlertDialog appAlertDialog;

    AppAlertDialog$1(AppAlertDialog appAlertDialog) {
        this.appAlertDialog = appAlertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.appAlertDialog.vibrateUtils.vibrateMediumIfEnabled();
    }
}
