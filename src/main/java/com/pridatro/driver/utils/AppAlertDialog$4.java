/*
 * Button listener that vibrates first, then forwards the click, with its dialog and which index,
 * to a wrapped listener. When the wrapped listener is null, the click ends after the vibration.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

public class AppAlertDialog$4 implements DialogInterface.OnClickListener {
    final DialogInterface.OnClickListener listener;
    final AppAlertDialog appAlertDialog;

    public AppAlertDialog$4(AppAlertDialog appAlertDialog, DialogInterface.OnClickListener listener) {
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
