/*
 * Listener for the account-locked dialog's customer-support button: logs CALL_CUST_SERVICE under
 * the FACEPLUS_AUTHENTICATION_RESULT tag, then has IntentUtils dial the configured country's
 * support number. Unlike the other listeners it neither starts a screen nor finishes the activity.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil;

import android.content.DialogInterface;

import com.pridatro.common.utils.IntentUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.config.Config;

final class SelfieDialogUtils$12 implements DialogInterface.OnClickListener {

  final AnalyticsManager analyticsManager;
  final ScreenActivity activity;

  SelfieDialogUtils$12(AnalyticsManager analyticsManager, ScreenActivity activity) {
    this.analyticsManager = analyticsManager;
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    this.analyticsManager.logStateEvent("FACEPLUS_AUTHENTICATION_RESULT", "CALL_CUST_SERVICE");
    IntentUtils.callPhoneNumber(this.activity, Config.getCountry().getSupportPhone(), false);
  }
}
