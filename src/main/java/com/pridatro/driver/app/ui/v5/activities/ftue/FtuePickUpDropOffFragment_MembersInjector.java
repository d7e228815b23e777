/*
 * Static setters used for dependency injection into the fragment's package-private fields, one
 * dependency per method. None checks for null and none depends on another's order, but all must
 * run before the view is bound, because onViewBound reads the config preferences, currency
 * formatter and map presenter, and the click handler reads the callback.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

public final class FtuePickUpDropOffFragment_MembersInjector {
  public static void injectCurrencyFormatter(
      FtuePickUpDropOffFragment instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectVibrateUtils(
      FtuePickUpDropOffFragment instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectMapPresenter(
      FtuePickUpDropOffFragment instance, MapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }

  /**
   * The callback receives onNext on every tap of the pick-up button.
   */
  public static void injectCallback(FtuePickUpDropOffFragment instance, IFtueCallback callback) {
    instance.callback = callback;
  }

  public static void injectVariablesManager(
      FtuePickUpDropOffFragment instance,
      VariablesManager variablesManager) {
    instance.variablesManager = variablesManager;
  }

  public static void injectConfigSharedPreferences(
      FtuePickUpDropOffFragment instance,
      ConfigSharedPreferences configSharedPreferences) {
    // Read in onViewBound to choose the option-button layout, so it must be set before then.
    instance.configSharedPreferences = configSharedPreferences;
  }
}
