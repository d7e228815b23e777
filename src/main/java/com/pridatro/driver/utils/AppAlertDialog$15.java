/*
 * Button listener that gives a medium vibration when vibration is enabled, then opens the settings
 * screen through IntentUtils.openSettings with the application context held by AppAlertDialog.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

import com.pridatro.common.utils.IntentUtils;

public class AppAlertDialog$15 implements DialogInterface.OnClickListener {
    final AppAlertDialog appAlertDialog;

    public AppAlertDialog$15(AppAlertDialog appAlertDialog) {
        this.appAlertDialog = appAlertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.appAlertDialog.vibrateUtils.vibrateMediumIfEnabled();
        IntentUtils.openSettings(this.appAlertDialog.application);
    }
}
