/*
 * Button listener that gives a medium vibration when vibration is enabled and takes no other
 * action.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

public class AppAlertDialog$14 implements DialogInterface.OnClickListener {
    final AppAlertDialog appAlertDialog;

    public AppAlertDialog$14(AppAlertDialog appAlertDialog) {
        this.appAlertDialog = appAlertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.appAlertDialog.vibrateUtils.vibrateMediumIfEnabled();
    }
}
