/*
 * Static setters that store injected dependencies straight into PoolingFtueScreen's
 * package-visible fields, one method per dependency. They must all run before onViewBound, which
 * dereferences connectionStatusHolder, serviceManager, sounds and presenter with no null checks.
 * The setters themselves check neither null nor call order.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.pooling;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;

public final class PoolingFtueScreen_MembersInjector {

  public static void injectServiceManager(PoolingFtueScreen instance,
      GrabServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * The presenter later receives both job builders from onViewBound and holds the step counter and
   * jobs list that showNextStep rewrites.
   */
  public static void injectPresenter(PoolingFtueScreen instance, PoolingFtuePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettingsPrefs(PoolingFtueScreen instance,
      SettingsSharedPrefs settingsPrefs) {
    instance.settingsPrefs = settingsPrefs;
  }

  public static void injectSounds(PoolingFtueScreen instance, Sounds sounds) {
    instance.sounds = sounds;
  }

  public static void injectCurrencyFormatter(PoolingFtueScreen instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectConnectionStatusHolder(PoolingFtueScreen instance,
      ConnectionStatusHolder connectionStatusHolder) {
    instance.connectionStatusHolder = connectionStatusHolder;
  }

  public static void injectVibrateUtils(PoolingFtueScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
