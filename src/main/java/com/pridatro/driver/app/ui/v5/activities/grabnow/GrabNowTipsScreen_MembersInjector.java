/*
 * Static setters that place vibrateUtils and settingsSharedPrefs into GrabNowTipsScreen;
 * settingsSharedPrefs must be set before onViewCreated, which uses it right away.
 */
package com.pridatro.driver.app.ui.v5.activities.grabnow;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

public final class GrabNowTipsScreen_MembersInjector {
  public static void injectVibrateUtils(GrabNowTipsScreen instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }

  public static void injectSettingsSharedPrefs(GrabNowTipsScreen instance,
      SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }
}
