/*
 * Builds a TopUpViewModelV2 by calling get on sixteen providers. The values go, in the module's
 * parameter order, to the static provideViewModel, which forwards them to the view model
 * constructor. The module's other methods build the alert dialog, progress dialog and lifecycle
 * transformer around a TopUpScreenV2, the same screen type taken here. The providers are kept from
 * construction and read only inside get, so each request calls every provider again, and a null
 * view model becomes a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.topup;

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
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpScreenComponentV2_TopUpScreenModule_ProvideViewModelFactory implements Factory<TopUpViewModelV2> {
  /**
   * Screen provider. It is resolved first in get and becomes the first argument to
   * provideViewModel.
   */
  private final Provider<TopUpScreenV2> screen;

  /**
   * Typed to the concrete SocketMessageSenderImpl, so whatever supplies this provider must produce
   * that class.
   */
  private final Provider<SocketMessageSenderImpl> socketMessageSender;

  private final Provider<GrabMoneyService> grabMoneyService;

  private final Provider<PaysiService> paysiService;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<VibrateUtils> vibrateUtils;

  private final Provider<CurrencyFormatter> currencyFormatter;

  /**
   * One of three preference sources passed in, together with configPreferences and mainPrefs. Each
   * has its own type, so they cannot be confused at a call site.
   */
  private final Provider<SettingsSharedPrefs> settingsPrefs;

  private final Provider<CalendarUtils> calendarUtils;

  /**
   * The alert dialog and progress dialog arrive as providers like the services, so they are only
   * obtained when get runs.
   */
  private final Provider<ScreenAlertDialog> alertDialog;

  private final Provider<ScreenProgressDialog> progressDialog;

  private final Provider<LifecycleTransformer> lifecycleTransformer;

  private final Provider<ConfigSharedPreferences> configPreferences;

  private final Provider<MainSharedPrefs> mainPrefs;

  private final Provider<NetworkConnectivityManager> connectivityManager;

  /**
   * The last argument to provideViewModel, so it is the last dependency resolved in get.
   */
  private final Provider<InputMethodHelper> inputMethodHelper;

  @Override
  public TopUpViewModelV2 get() {
    // checkNotNull returns the view model unchanged when it is non-null, and otherwise throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(TopUpScreenComponentV2$TopUpScreenModule.provideViewModel(screen.get(), socketMessageSender.get(), grabMoneyService.get(), paysiService.get(), analyticsManager.get(), vibrateUtils.get(), currencyFormatter.get(), settingsPrefs.get(), calendarUtils.get(), alertDialog.get(), progressDialog.get(), lifecycleTransformer.get(), configPreferences.get(), mainPrefs.get(), connectivityManager.get(), inputMethodHelper.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the sixteen providers and calls none of them. It is private, so instances come
   * through create.
   */
  private TopUpScreenComponentV2_TopUpScreenModule_ProvideViewModelFactory(
      Provider<TopUpScreenV2> screen, Provider<SocketMessageSenderImpl> socketMessageSender,
      Provider<GrabMoneyService> grabMoneyService, Provider<PaysiService> paysiService,
      Provider<AnalyticsManager> analyticsManager, Provider<VibrateUtils> vibrateUtils,
      Provider<CurrencyFormatter> currencyFormatter, Provider<SettingsSharedPrefs> settingsPrefs,
      Provider<CalendarUtils> calendarUtils, Provider<ScreenAlertDialog> alertDialog,
      Provider<ScreenProgressDialog> progressDialog,
      Provider<LifecycleTransformer> lifecycleTransformer,
      Provider<ConfigSharedPreferences> configPreferences, Provider<MainSharedPrefs> mainPrefs,
      Provider<NetworkConnectivityManager> connectivityManager,
      Provider<InputMethodHelper> inputMethodHelper) {
    this.screen = screen;
    this.socketMessageSender = socketMessageSender;
    this.grabMoneyService = grabMoneyService;
    this.paysiService = paysiService;
    this.analyticsManager = analyticsManager;
    this.vibrateUtils = vibrateUtils;
    this.currencyFormatter = currencyFormatter;
    this.settingsPrefs = settingsPrefs;
    this.calendarUtils = calendarUtils;
    this.alertDialog = alertDialog;
    this.progressDialog = progressDialog;
    this.lifecycleTransformer = lifecycleTransformer;
    this.configPreferences = configPreferences;
    this.mainPrefs = mainPrefs;
    this.connectivityManager = connectivityManager;
    this.inputMethodHelper = inputMethodHelper;
  }

  /**
   * Static entry point taking the providers in constructor order. Every one of the sixteen
   * parameters has a distinct generic type, so passing two of them swapped fails to compile
   * instead of wiring the wrong dependency.
   */
  public static Factory<TopUpViewModelV2> create(
      Provider<TopUpScreenV2> screen, Provider<SocketMessageSenderImpl> socketMessageSender,
      Provider<GrabMoneyService> grabMoneyService, Provider<PaysiService> paysiService,
      Provider<AnalyticsManager> analyticsManager, Provider<VibrateUtils> vibrateUtils,
      Provider<CurrencyFormatter> currencyFormatter, Provider<SettingsSharedPrefs> settingsPrefs,
      Provider<CalendarUtils> calendarUtils, Provider<ScreenAlertDialog> alertDialog,
      Provider<ScreenProgressDialog> progressDialog,
      Provider<LifecycleTransformer> lifecycleTransformer,
      Provider<ConfigSharedPreferences> configPreferences, Provider<MainSharedPrefs> mainPrefs,
      Provider<NetworkConnectivityManager> connectivityManager,
      Provider<InputMethodHelper> inputMethodHelper) {
    return new TopUpScreenComponentV2_TopUpScreenModule_ProvideViewModelFactory(screen, socketMessageSender, grabMoneyService, paysiService, analyticsManager, vibrateUtils, currencyFormatter, settingsPrefs, calendarUtils, alertDialog, progressDialog, lifecycleTransformer, configPreferences, mainPrefs, connectivityManager, inputMethodHelper);
  }
}
