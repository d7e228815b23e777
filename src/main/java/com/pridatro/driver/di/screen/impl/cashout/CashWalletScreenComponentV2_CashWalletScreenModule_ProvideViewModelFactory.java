/*
 * Assembles the CashWalletViewModelV2 by collecting the screen, UI helpers and back-end services
 * from thirteen providers and passing them to the module's static createCashWalletViewModel. The
 * constructor only stores the providers, so nothing is resolved until get() runs, and a fresh set
 * of lookups happens on every call. The view model receives the screen and the progress dialog
 * along with eight service-type values: the currency formatter, both REST services, config
 * preferences, analytics, vibrator, auth checker and socket sender. Instances are made only
 * through the static create method.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletViewModelV2;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

public final class CashWalletScreenComponentV2_CashWalletScreenModule_ProvideViewModelFactory implements dagger.internal.Factory<CashWalletViewModelV2> {
  /**
   * The providers are kept in the same order as the constructor and create parameters. get() reads
   * them in this order, so the field order documents the resolution sequence.
   */
  private final javax.inject.Provider<CashWalletScreenV2> screenProvider;

  private final javax.inject.Provider<ScreenToast> toastProvider;

  private final javax.inject.Provider<ScreenAlertDialog> alertDialogProvider;

  private final javax.inject.Provider<ScreenProgressDialog> progressDialogProvider;

  private final javax.inject.Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider;

  private final javax.inject.Provider<PaysiService> paysiServiceProvider;

  private final javax.inject.Provider<GrabMoneyService> grabMoneyServiceProvider;

  private final javax.inject.Provider<ConfigSharedPreferences> configPreferencesProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  private final javax.inject.Provider<VibrateUtils> vibrateUtilsProvider;

  private final javax.inject.Provider<IAuthCheckerDelegate> authCheckerDelegateProvider;

  private final javax.inject.Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  /**
   * Only assigns the providers and calls none of them. Building the factory therefore cannot fail
   * because of a dependency, and any failure shows up later at get().
   */
  private CashWalletScreenComponentV2_CashWalletScreenModule_ProvideViewModelFactory(
      javax.inject.Provider<CashWalletScreenV2> screenProvider,
      javax.inject.Provider<ScreenToast> toastProvider,
      javax.inject.Provider<ScreenAlertDialog> alertDialogProvider,
      javax.inject.Provider<ScreenProgressDialog> progressDialogProvider,
      javax.inject.Provider<LifecycleTransformer> lifecycleTransformerProvider,
      javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider,
      javax.inject.Provider<PaysiService> paysiServiceProvider,
      javax.inject.Provider<GrabMoneyService> grabMoneyServiceProvider,
      javax.inject.Provider<ConfigSharedPreferences> configPreferencesProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider,
      javax.inject.Provider<IAuthCheckerDelegate> authCheckerDelegateProvider,
      javax.inject.Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {
    this.screenProvider = screenProvider;
    this.toastProvider = toastProvider;
    this.alertDialogProvider = alertDialogProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paysiServiceProvider = paysiServiceProvider;
    this.grabMoneyServiceProvider = grabMoneyServiceProvider;
    this.configPreferencesProvider = configPreferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.authCheckerDelegateProvider = authCheckerDelegateProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
  }

  @Override 
  public CashWalletViewModelV2 get() {
    // The screen is the first dependency resolved. The five UI-side providers, from screen through
    // lifecycle transformer, are all called before any service provider, so an exception from any
    // of them stops the build before a service is looked up.
    CashWalletScreenV2 screen = screenProvider.get();
    // Toast, alert dialog and lifecycle transformer are resolved but not passed on to the module
    toastProvider.get();
    alertDialogProvider.get();
    // The progress dialog is kept in a local because it is the second argument of the module call.
    // The screen and the progress dialog are the only UI values passed on.
    ScreenProgressDialog progressDialog = progressDialogProvider.get();
    lifecycleTransformerProvider.get();
    // The remaining eight providers are called inline in argument order: currency formatter,
    // PaysiService, GrabMoneyService, config preferences, analytics, vibrator, auth checker
    // delegate and socket sender. A null view model makes checkNotNull throw a
    // NullPointerException with the message shown.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2$CashWalletScreenModule.createCashWalletViewModel(screen, progressDialog, currencyFormatterProvider.get(), paysiServiceProvider.get(), grabMoneyServiceProvider.get(), configPreferencesProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get(), authCheckerDelegateProvider.get(), socketMessageSenderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Passes the thirteen providers positionally to the private constructor. The parameter lists of
   * both must stay in the same order.
   */
  public static dagger.internal.Factory<CashWalletViewModelV2> create(
      javax.inject.Provider<CashWalletScreenV2> screenProvider,
      javax.inject.Provider<ScreenToast> toastProvider,
      javax.inject.Provider<ScreenAlertDialog> alertDialogProvider,
      javax.inject.Provider<ScreenProgressDialog> progressDialogProvider,
      javax.inject.Provider<LifecycleTransformer> lifecycleTransformerProvider,
      javax.inject.Provider<CurrencyFormatter> currencyFormatterProvider,
      javax.inject.Provider<PaysiService> paysiServiceProvider,
      javax.inject.Provider<GrabMoneyService> grabMoneyServiceProvider,
      javax.inject.Provider<ConfigSharedPreferences> configPreferencesProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<VibrateUtils> vibrateUtilsProvider,
      javax.inject.Provider<IAuthCheckerDelegate> authCheckerDelegateProvider,
      javax.inject.Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {
    return new CashWalletScreenComponentV2_CashWalletScreenModule_ProvideViewModelFactory(screenProvider, toastProvider, alertDialogProvider, progressDialogProvider, lifecycleTransformerProvider, currencyFormatterProvider, paysiServiceProvider, grabMoneyServiceProvider, configPreferencesProvider, analyticsManagerProvider, vibrateUtilsProvider, authCheckerDelegateProvider, socketMessageSenderProvider);
  }
}
