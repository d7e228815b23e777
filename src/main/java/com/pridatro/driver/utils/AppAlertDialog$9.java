/*
 * Cancel-button listener for the deprecated navigation prompt. Its only action is logging the
 * CANCEL event for the ADDRESS_DETAIL state, the counterpart of the NAVIGATE event logged by the
 * positive button.
 */
package com.pridatro.driver.utils;

import android.content.DialogInterface;

import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

class AppAlertDialog$9 implements DialogInterface.OnClickListener {
    final AnalyticsManager analyticsManager;
    final AppAlertDialog appAlertDialog;

    AppAlertDialog$9(AppAlertDialog appAlertDialog, AnalyticsManager analyticsManager) {
        this.appAlertDialog = appAlertDialog;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.analyticsManager.logStateEvent("ADDRESS_DETAIL", "CANCEL");
    }
}
