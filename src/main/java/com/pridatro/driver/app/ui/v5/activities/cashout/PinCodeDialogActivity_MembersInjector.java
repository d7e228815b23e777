/*
 * Static setters that an injector calls to fill the activity's package-private vibration and
 * analytics fields, which both button handlers use without null checks.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public final class PinCodeDialogActivity_MembersInjector {
  public static void injectAnalyticsManager(PinCodeDialogActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVibrateUtils(PinCodeDialogActivity instance,
      VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
