/*
 * Supplies a CreditWalletViewModelV2 through Dagger's Factory interface. It stores twelve
 * providers, one per parameter of the module's provideViewModel, and on each get() resolves every
 * one of them, left to right, before calling that method. Three of those dependencies are types
 * the same module also provides: the progress dialog, the lifecycle transformer and the auth
 * checker. The module's auth checker method takes five dependencies of its own. A null from the
 * module raises a NullPointerException instead of being returned.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletViewModelV2;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideViewModelFactory implements Factory<CreditWalletViewModelV2> {
  private final Provider<CreditWalletScreenV2> screenProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PaysiService> paysiServiceProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Keyed on the concrete SocketMessageSenderImpl class, as the module parameter is, so a binding
   * for that exact type is required.
   */
  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  /**
   * Feeds the module's networkConnectivityManager parameter despite the shorter name.
   */
  private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

  private final Provider<ScreenProgressDialog> loadingDialogProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  /**
   * Resolved after the lifecycle transformer and before main preferences on each get(), matching
   * its position among the view model's arguments.
   */
  private final Provider<IAuthCheckerDelegate> oAuthCheckerDelegateProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  /**
   * Private; create is the only entry, and it passes all twelve providers through unchanged and in
   * the same order.
   */
  private CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideViewModelFactory(
      Provider<CreditWalletScreenV2> screenProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaysiService> paysiServiceProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider,
      Provider<ScreenProgressDialog> loadingDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<IAuthCheckerDelegate> oAuthCheckerDelegateProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider) {
    this.screenProvider = screenProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paysiServiceProvider = paysiServiceProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.oAuthCheckerDelegateProvider = oAuthCheckerDelegateProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
  }

  @Override
  public CreditWalletViewModelV2 get() {
    // Each get() calls all twelve providers, so any provider that builds fresh objects yields
    // fresh ones for each view model. Arguments are matched to provideViewModel by position, so
    // this call, the fields and create must keep one order.
    return Preconditions.checkNotNull(CreditWalletScreenComponentV2$CreditWalletScreenModule.provideViewModel(screenProvider.get(), currencyFormatterProvider.get(), paysiServiceProvider.get(), configSharedPreferencesProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get(), socketMessageSenderProvider.get(), connectivityManagerProvider.get(), loadingDialogProvider.get(), lifecycleTransformerProvider.get(), oAuthCheckerDelegateProvider.get(), mainSharedPrefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; takes the twelve providers in the same order the constructor and
   * provideViewModel expect.
   */
  public static Factory<CreditWalletViewModelV2> create(
      Provider<CreditWalletScreenV2> screenProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaysiService> paysiServiceProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider,
      Provider<ScreenProgressDialog> loadingDialogProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<IAuthCheckerDelegate> oAuthCheckerDelegateProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider) {
    return new CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideViewModelFactory(screenProvider, currencyFormatterProvider, paysiServiceProvider, configSharedPreferencesProvider, analyticsManagerProvider, vibrateUtilsProvider, socketMessageSenderProvider, connectivityManagerProvider, loadingDialogProvider, lifecycleTransformerProvider, oAuthCheckerDelegateProvider, mainSharedPrefsProvider);
  }
}
