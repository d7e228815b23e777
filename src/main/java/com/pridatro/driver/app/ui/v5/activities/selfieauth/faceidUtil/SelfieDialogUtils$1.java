/*
 * Listener for the skip dialog's "don't skip" button: logs DONT_SKIP under the given source and
 * does nothing else, so the user stays on the current screen.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.DialogInterface;

import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

final class SelfieDialogUtils$1 implements DialogInterface.OnClickListener {

  final AnalyticsManager analyticsManager;
  final String source;

  SelfieDialogUtils$1(AnalyticsManager analyticsManager, String source) {
    this.analyticsManager = analyticsManager;
    this.source = source;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    this.analyticsManager.logStateEvent(this.source, "DONT_SKIP");
  }
}
