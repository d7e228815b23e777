/*
 * Button listener that gives a medium vibration when enabled, then starts an upgrade download of
 * url for version. It passes the application context and settings preferences held by
 * AppAlertDialog.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

public class AppAlertDialog$7 implements DialogInterface.OnClickListener {
    final String url;
    final String version;
    final AppAlertDialog appAlertDialog;

    public AppAlertDialog$7(AppAlertDialog appAlertDialog, String url, String version) {
        this.appAlertDialog = appAlertDialog;
        this.url = url;
        this.version = version;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.appAlertDialog.vibrateUtils.vibrateMediumIfEnabled();
        // The url and version were captured at construction, so the download uses the values from
        // when the dialog was built.
        this.appAlertDialog.downloadUtils.startUpgradeDownload(this.appAlertDialog.application, this.appAlertDialog.settingsSharedPrefs, this.url, this.version);
    }
}
