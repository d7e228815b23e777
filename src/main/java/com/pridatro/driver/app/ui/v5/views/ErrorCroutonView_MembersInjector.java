/*
 * Sets ErrorCroutonView's health monitor and analytics manager fields directly. The view needs
 * both before it is attached, because onAttachedToWindow subscribes to the monitor and the
 * subscriber logs through the analytics manager.
 */
package com.pridatro.driver.app.ui.v5.views;

import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.health.HealthMonitor;

public final class ErrorCroutonView_MembersInjector {
  public static void injectHealthMonitor(ErrorCroutonView instance, HealthMonitor healthMonitor) {
    instance.healthMonitor = healthMonitor;
  }

  public static void injectAnalyticsManager(ErrorCroutonView instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
