/*
 * Clickable span that AppAlertDialog.showLinks puts in place of each link in an alert. A tap
 * vibrates when enabled, opens the original span's URL in a custom tab through
 * ChromeCustomTabsUtil, then dismisses the dialog it belongs to.
 */
package com.pridatro.driver.utils;

import android.app.Dialog;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

class AppAlertDialog$8 extends ClickableSpan {
    final URLSpan urlSpan;
    final Dialog dialog;
    final AppAlertDialog appAlertDialog;

    AppAlertDialog$8(AppAlertDialog appAlertDialog, URLSpan urlSpan, Dialog dialog) {
        this.appAlertDialog = appAlertDialog;
        this.urlSpan = urlSpan;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.appAlertDialog.vibrateUtils.vibrateMediumIfEnabled();
        ChromeCustomTabsUtil.openUrl(view.getContext(), this.urlSpan.getURL());
        this.dialog.dismiss();
    }
}
