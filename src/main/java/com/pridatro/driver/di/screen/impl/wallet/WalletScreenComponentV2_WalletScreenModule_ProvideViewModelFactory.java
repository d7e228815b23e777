/*
 * Supplies a WalletViewModelV2 by resolving each dependency from its provider on every get call
 * and passing it to provideWalletViewModel. Values are passed in that method's parameter order,
 * which differs from the constructor's; the module then reorders them and inserts the country. The
 * auth checker, lifecycle transformer and progress dialog have matching recipes in
 * WalletScreenComponentV2$WalletScreenModule. So resolving the view model can involve building
 * those objects as well, depending on how the providers are bound.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.services.oauth2.IAuthCheckerDelegate;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletViewModelV2;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds WalletViewModelV2 from twelve providers. Config is not among them because the module
 * reads Config.getCountry() itself.
 */
public final class WalletScreenComponentV2_WalletScreenModule_ProvideViewModelFactory implements Factory<WalletViewModelV2> {
  /**
   * First argument to the module, and also first to the WalletViewModelV2 constructor.
   */
  private final Provider<WalletScreenV2> screenProvider;

  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  /**
   * Third argument to the module, but the module passes it fourth to the constructor because the
   * auth checker moves ahead of it.
   */
  private final Provider<GrabMoneyService> moneyServiceProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<MainSharedPrefs> sharedPrefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  /**
   * Ninth here and in the module call, while the module passes it third to the constructor.
   */
  private final Provider<IAuthCheckerDelegate> authCheckerDelegateProvider;

  /**
   * From here on, each value moves one slot later in the constructor because the module inserts
   * the country tenth; this one becomes the eleventh argument.
   */
  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<ScreenProgressDialog> progressDialogProvider;

  /**
   * Last provider and last constructor argument; in the constructor it is thirteenth because of
   * the inserted country.
   */
  private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

  @Override
  public WalletViewModelV2 get() {
    // Arguments are evaluated left to right, so the screen provider is asked first and the
    // connectivity manager provider last. Every get call resolves all of them again. A null view
    // model makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(WalletScreenComponentV2$WalletScreenModule.provideWalletViewModel(screenProvider.get(), lifecycleTransformerProvider.get(), moneyServiceProvider.get(), socketMessageSenderProvider.get(), sharedPrefsProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get(), currencyFormatterProvider.get(), authCheckerDelegateProvider.get(), serviceManagerProvider.get(), progressDialogProvider.get(), connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers, so no dependency is built until get is called.
   */
  private WalletScreenComponentV2_WalletScreenModule_ProvideViewModelFactory(
      Provider<WalletScreenV2> screenProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<GrabMoneyService> moneyServiceProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<MainSharedPrefs> sharedPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<IAuthCheckerDelegate> authCheckerDelegateProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider) {
    this.screenProvider = screenProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.moneyServiceProvider = moneyServiceProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.authCheckerDelegateProvider = authCheckerDelegateProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Takes the providers in the module's parameter order, not the constructor's, and passes them
   * through unchanged.
   */
  public static Factory<WalletViewModelV2> create(Provider<WalletScreenV2> screenProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<GrabMoneyService> moneyServiceProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<MainSharedPrefs> sharedPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<IAuthCheckerDelegate> authCheckerDelegateProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider) {
    return new WalletScreenComponentV2_WalletScreenModule_ProvideViewModelFactory(screenProvider, lifecycleTransformerProvider, moneyServiceProvider, socketMessageSenderProvider, sharedPrefsProvider, analyticsManagerProvider, vibrateUtilsProvider, currencyFormatterProvider, authCheckerDelegateProvider, serviceManagerProvider, progressDialogProvider, connectivityManagerProvider);
  }
}
