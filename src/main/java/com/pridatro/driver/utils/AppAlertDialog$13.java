/*
 * Show listener that AppAlertDialog.prepareDialog attaches to each dialog it prepares. When the
 * dialog appears, it replays the ringtone and gives a short vibration if vibration is enabled.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

class AppAlertDialog$13 implements DialogInterface.OnShowListener {
    final AppAlertDialog appAlertDialog;

    AppAlertDialog$13(AppAlertDialog appAlertDialog) {
        this.appAlertDialog = appAlertDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        this.appAlertDialog.sounds.replayRingtone();
        this.appAlertDialog.vibrateUtils.vibrateShortIfEnabled();
    }
}
