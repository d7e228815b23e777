/*
 * Update-button listener that AppAlertDialog.showVersionCheck picks when no download URL is given.
 * It vibrates when enabled, then opens the store page for the application's own package name.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

import com.pridatro.common.utils.IntentUtils;

public class AppAlertDialog$5 implements DialogInterface.OnClickListener {
    final AppAlertDialog appAlertDialog;

    public AppAlertDialog$5(AppAlertDialog appAlertDialog) {
        this.appAlertDialog = appAlertDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.appAlertDialog.vibrateUtils.vibrateMediumIfEnabled();
        IntentUtils.openStorePage(this.appAlertDialog.application, this.appAlertDialog.application.getPackageName());
    }
}
