/*
 * Two static setters that write the screen's vibrateUtils and analyticsManager fields directly;
 * they are independent, so their order does not matter.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

/**
 * Fills the vibration helper and analytics of the work-steps screen.
 */
public final class GrabNowWorkStepsScreen_MembersInjector {
  public static void injectVibrateUtils(GrabNowWorkStepsScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  /**
   * Overwrites any analytics manager set earlier.
   */
  public static void injectAnalyticsManager(GrabNowWorkStepsScreen instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
