/*
 * setError(true) reads the connectivity manager as well, so it must be in place before the view is
 * first shown, not only before a tap.
 */
package com.pridatro.driver.app.ui.v5.views;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.utils.VibrateUtils;

/**
 * Assigns package-private fields directly. Both must be set before the action button is tapped.
 */
public final class GenericErrorView_MembersInjector {
  public static void injectNetworkConnectivityManager(GenericErrorView instance,
      NetworkConnectivityManager networkConnectivityManager) {
    instance.networkConnectivityManager = networkConnectivityManager;
  }

  public static void injectVibrateUtils(GenericErrorView instance, VibrateUtils vibrateUtils) {
    instance.vibrateUtils = vibrateUtils;
  }
}
