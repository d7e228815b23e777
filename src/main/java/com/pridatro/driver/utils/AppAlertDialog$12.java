/*
 * Listener for the option to write a custom chat message. It logs SEND_CUSTOM_MESSAGE for the
 * caller's state and opens the chat screen for sessionId, without sending anything itself.
 */
package com.pridatro.driver.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public class AppAlertDialog$12 implements DialogInterface.OnClickListener {
    final AnalyticsManager analyticsManager;
    final String state;
    final String sessionId;
    final Activity activity;
    final AppAlertDialog appAlertDialog;

    public AppAlertDialog$12(AppAlertDialog appAlertDialog, AnalyticsManager analyticsManager, String state, Activity activity, String sessionId) {
        this.appAlertDialog = appAlertDialog;
        this.analyticsManager = analyticsManager;
        this.state = state;
        this.activity = activity;
        this.sessionId = sessionId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // No session is looked up here, unlike the preset listener; the chat screen opens directly
        // for the captured sessionId.
        this.analyticsManager.logStateEvent(this.state, "SEND_CUSTOM_MESSAGE");
        this.activity.startActivity(ChatV2Activity.createIntent(this.activity, this.sessionId));
    }
}
