/*
 * Listener for the skip dialog's "skip now" button: logs SKIP_NOW under the given source, then
 * starts HomeScreen and finishes the current activity. The event is logged first, so it is
 * recorded before the screen changes.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.DialogInterface;

import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

final class SelfieDialogUtils$2 implements DialogInterface.OnClickListener {

  final AnalyticsManager analyticsManager;
  final String source;
  final ScreenActivity activity;

  SelfieDialogUtils$2(AnalyticsManager analyticsManager, String source, ScreenActivity activity) {
    this.analyticsManager = analyticsManager;
    this.source = source;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    this.analyticsManager.logStateEvent(this.source, "SKIP_NOW");
    this.activity.startActivity(HomeScreen.createIntent(this.activity));
    this.activity.finish();
  }
}
