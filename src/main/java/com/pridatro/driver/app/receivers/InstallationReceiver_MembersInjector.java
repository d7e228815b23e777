/*
 * A static setter that assigns a SettingsSharedPrefs to the receiver's package-visible field,
 * replacing any earlier value.
 */
package com.pridatro.driver.app.receivers;

import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

public final class InstallationReceiver_MembersInjector {
  public static void injectSettingsSharedPrefs(
      InstallationReceiver instance, SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }
}
