/*
 * Positive-button listener for the deprecated navigation prompt in AppAlertDialog. It logs the
 * NAVIGATE event for the ADDRESS_DETAIL state, then hands the captured intent, coordinates and
 * request code to NavigationUtils.startNavigation.
 */
package com.pridatro.driver.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

class AppAlertDialog$10 implements DialogInterface.OnClickListener {
    final Intent intent;
    final double latitude;
    final double longitude;
    final int requestCode;
    final Activity activity;
    final AnalyticsManager analyticsManager;
    final AppAlertDialog appAlertDialog;

    /**
     * Every value is captured when the dialog is built, so a click uses those values even if the
     * caller's data changes later.
     */
    AppAlertDialog$10(AppAlertDialog appAlertDialog, AnalyticsManager analyticsManager, Activity activity, Intent intent, double latitude, double longitude, int requestCode) {
        this.appAlertDialog = appAlertDialog;
        this.analyticsManager = analyticsManager;
        this.activity = activity;
        this.intent = intent;
        this.latitude = latitude;
        this.longitude = longitude;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The event is logged before navigation starts, so it is recorded even if starting
        // navigation throws.
        this.analyticsManager.logStateEvent("ADDRESS_DETAIL", "NAVIGATE");
        NavigationUtils.startNavigation(this.activity, this.intent, this.latitude, this.longitude, this.requestCode);
    }
}
