/*
 * Static setters that store each dependency straight into DigitCodePairScreen's package-private
 * fields; they must run before onScreenResumed, onToolbarBackClick or the expiry callback use
 * sounds, vibrateUtils, alertDialog or analyticsManager.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public final class DigitCodePairScreen_MembersInjector {
  public static void injectSounds(DigitCodePairScreen instance, Sounds sounds) {
    instance.sounds = sounds;
  }

  public static void injectVibrateUtils(DigitCodePairScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectAlertDialog(DigitCodePairScreen instance, ScreenAlertDialog alertDialog) {
    instance.alertDialog = alertDialog;
  }

  public static void injectAnalyticsManager(DigitCodePairScreen instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
