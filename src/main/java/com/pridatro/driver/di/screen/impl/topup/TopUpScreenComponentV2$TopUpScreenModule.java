/*
 * Static methods that build the objects behind the V2 top-up screen. The progress dialog, alert
 * dialog and lifecycle transformer each wrap a TopUpScreenV2. provideViewModel combines the
 * screen, those three and twelve other dependencies into a TopUpViewModelV2. The methods hold no
 * state, and every call constructs a new object, so any sharing of one dialog or transformer
 * depends on how callers keep the results. The factory classes in this package call these methods
 * and reject null results.
 */
package com.pridatro.driver.di.screen.impl.topup;

import android.app.Application;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpViewModelV2;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public class TopUpScreenComponentV2$TopUpScreenModule {

  static ScreenProgressDialog provideScreenProgressDialog(TopUpScreenV2 screen) {
    return new ScreenProgressDialog(screen);
  }

  /**
   * Besides the screen, the alert dialog needs the Application, a GrabServiceManager and
   * VibrateUtils, which go to its constructor in that order.
   */
  static ScreenAlertDialog provideScreenAlertDialog(TopUpScreenV2 screen,
      Application application, GrabServiceManager grabServiceManager, VibrateUtils vibrateUtils) {
    return new ScreenAlertDialog(screen, application, grabServiceManager, vibrateUtils);
  }

  /**
   * A new transformer is made per call around the given screen, so two calls with the same screen
   * give two separate transformers.
   */
  static LifecycleTransformer provideLifecycleTransformer(TopUpScreenV2 screen) {
    return new LifecycleTransformer(screen);
  }

  /**
   * The sixteen arguments go to the TopUpViewModelV2 constructor in the order received. A change
   * to this parameter list must be mirrored both in that constructor and in the factory that calls
   * this method.
   */
  static TopUpViewModelV2 provideViewModel(TopUpScreenV2 screen,
      SocketMessageSenderImpl socketMessageSender, GrabMoneyService grabMoneyService,
      PaysiService paysiService, AnalyticsManager analyticsManager, VibrateUtils vibrateUtils,
      CurrencyFormatter currencyFormatter, SettingsSharedPrefs settingsSharedPrefs,
      CalendarUtils calendarUtils, ScreenAlertDialog screenAlertDialog,
      ScreenProgressDialog screenProgressDialog, LifecycleTransformer lifecycleTransformer,
      ConfigSharedPreferences configSharedPreferences, MainSharedPrefs mainSharedPrefs,
      NetworkConnectivityManager connectivityManager, InputMethodHelper inputMethodHelper) {
    return new TopUpViewModelV2(screen, socketMessageSender, grabMoneyService, paysiService,
        analyticsManager, vibrateUtils, currencyFormatter, settingsSharedPrefs, calendarUtils,
        screenAlertDialog, screenProgressDialog, lifecycleTransformer, configSharedPreferences,
        mainSharedPrefs, connectivityManager, inputMethodHelper);
  }
}
