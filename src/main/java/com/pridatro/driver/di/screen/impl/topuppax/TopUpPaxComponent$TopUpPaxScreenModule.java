/*
 * Holds static construction methods that turn the TopUpPaxScreen and shared services into the
 * parts of the pax top-up screen. These are a success toast, a lifecycle transformer, a progress
 * dialog, an alert dialog, and the TopUpPaxViewModel that receives such parts as arguments. Every
 * method here calls new, so each call yields a fresh object and nothing is cached in the module.
 */
package com.pridatro.driver.di.screen.impl.topuppax;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxViewModel;
import com.pridatro.driver.app.ui.v5.activities.topuppax.widget.TopUpPaxSuccessToast;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class TopUpPaxComponent$TopUpPaxScreenModule {
  static TopUpPaxSuccessToast provideTopUpPaxSuccessToast(TopUpPaxScreen screen) {
    return new TopUpPaxSuccessToast(screen);
  }

  static LifecycleTransformer provideLifecycleTransformer(TopUpPaxScreen screen) {
    return new LifecycleTransformer(screen);
  }

  static ScreenProgressDialog provideScreenProgressDialog(TopUpPaxScreen screen) {
    return new ScreenProgressDialog(screen);
  }

  static ScreenAlertDialog provideScreenAlertDialog(
      Application application,
      GrabServiceManager grabServiceManager,
      TopUpPaxScreen screen,
      VibrateUtils vibrateUtils) {
    // The screen goes first to the constructor even though it is the third parameter here, because
    // the constructor's order differs from this method's.
    return new ScreenAlertDialog(screen, application, grabServiceManager, vibrateUtils);
  }

  /**
   * Takes eleven collaborators and passes all of them to the view model with no checks or
   * transformation.
   */
  static TopUpPaxViewModel provideViewModel(
      TopUpPaxScreen screen,
      SocketMessageSenderImpl socketMessageSender,
      VibrateUtils vibrateUtils,
      TopUpPaxSharedPrefs sharedPrefs,
      LifecycleTransformer lifecycleTransformer,
      ScreenProgressDialog progressDialog,
      ScreenAlertDialog alertDialog,
      TopUpPaxSuccessToast topUpSuccessToast,
      AnalyticsManager analyticsManager,
      CurrencyFormatter currencyFormatter,
      SettingsSharedPrefs settingsSharedPrefs) {
    // sharedPrefs is passed before vibrateUtils, the reverse of this method's parameter order, so
    // keep the constructor's order when either list changes.
    return new TopUpPaxViewModel(
        screen,
        socketMessageSender,
        sharedPrefs,
        vibrateUtils,
        lifecycleTransformer,
        progressDialog,
        alertDialog,
        topUpSuccessToast,
        analyticsManager,
        currencyFormatter,
        settingsSharedPrefs);
  }
}
