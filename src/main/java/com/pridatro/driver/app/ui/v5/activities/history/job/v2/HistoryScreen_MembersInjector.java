/*
 * Supplies one static setter per dependency field of HistoryScreen, and each setter assigns that
 * object directly to the field. The fields are package-private so these setters in the same
 * package can reach them. They must all run before the screen's lifecycle callbacks, because
 * onViewCreated reads variablesManager and onScreenResumed reads analyticsManager.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

public final class HistoryScreen_MembersInjector {
  public static void injectAnalyticsManager(HistoryScreen instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVibrateUtils(HistoryScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectSettingsSharedPrefs(HistoryScreen instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }

  public static void injectLifecycleTransformer(HistoryScreen instance,
      LifecycleTransformer lifecycleTransformer) {
    instance.lifecycleTransformer = lifecycleTransformer;
  }

  public static void injectVariablesManager(HistoryScreen instance,
      VariablesManager variablesManager) {
    instance.variablesManager = variablesManager;
  }

  public static void injectServiceManager(HistoryScreen instance,
      GrabServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }
}
