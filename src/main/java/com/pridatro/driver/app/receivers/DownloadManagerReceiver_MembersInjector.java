/*
 * Static setters that write a SettingsSharedPrefs and a DownloadUtils into the matching
 * package-visible fields of a DownloadManagerReceiver; each setter replaces whatever the field
 * held and does no checks.
 */
package com.pridatro.driver.app.receivers;

import com.pridatro.driver.app.utils.DownloadUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;

public final class DownloadManagerReceiver_MembersInjector {
  public static void injectSettingsSharedPrefs(
      DownloadManagerReceiver instance, SettingsSharedPrefs settingsSharedPrefs) {
    instance.settingsSharedPrefs = settingsSharedPrefs;
  }

  public static void injectDownloadUtils(
      DownloadManagerReceiver instance, DownloadUtils downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }
}
