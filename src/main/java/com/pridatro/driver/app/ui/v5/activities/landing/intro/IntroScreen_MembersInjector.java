/*
 * Static setters that assign dependencies into an IntroScreen's fields, one method per field. Each
 * one writes the given value into the field of the same name. The fields must therefore stay
 * non-private and in this package. Nothing here checks for null, and nothing stops a setter from
 * running twice.
 */
package com.pridatro.driver.app.ui.v5.activities.landing.intro;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

/**
 * Field setters for the injector. Each writes a package-private IntroScreen field.
 */
public final class IntroScreen_MembersInjector {
  /**
   * Overwrites any earlier value, and a null argument leaves the field null. The other setters
   * behave the same way.
   */
  public static void injectNetworkConnectivityManager(IntroScreen instance,
      NetworkConnectivityManager networkConnectivityManager) {
    instance.networkConnectivityManager = networkConnectivityManager;
  }

  public static void injectAnalyticsManager(IntroScreen instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectVibrateUtils(IntroScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  /**
   * None of these setters reads another field, so the order in which an injector calls them makes
   * no difference to the result.
   */
  public static void injectPresenter(IntroScreen instance, IntroPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(IntroScreen instance, IntroAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLifecycleTransformer(IntroScreen instance,
      LifecycleTransformer lifecycleTransformer) {
    instance.lifecycleTransformer = lifecycleTransformer;
  }

  public static void injectSettingsSharedPrefs(IntroScreen instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }
}
