/*
 * Builds a TopUpChooseAccountViewModel on demand from eleven stored providers, calling get on each
 * one and passing ten of the results to the module's static provideViewModel. The constructor only
 * keeps the providers, and get calls every one of them again on each request. If the module method
 * returns null, checkNotNull throws a NullPointerException instead of returning it. Instances can
 * only come from the static create method, because the constructor is private.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideViewModelFactory implements Factory<TopUpChooseAccountViewModel> {
  /**
   * Screen provider. It is resolved first in get and becomes the first argument to
   * provideViewModel.
   */
  private final Provider<TopUpChooseAccountScreen> screen;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<PaysiService> paysiService;

  private final Provider<VibrateUtils> vibrateUtils;

  private final Provider<ConfigSharedPreferences> configPreferences;

  private final Provider<MainSharedPrefs> mainPrefs;

  private final Provider<LifecycleTransformer> lifecycleTransformer;

  private final Provider<ScreenProgressDialog> progressDialog;

  private final Provider<GrabMoneyService> grabMoneyService;

  private final Provider<CurrencyFormatter> currencyFormatter;

  private final Provider<NetworkConnectivityManager> connectivityManager;

  @Override
  public TopUpChooseAccountViewModel get() {
    TopUpChooseAccountScreen chooseAccountScreen = screen.get();
    AnalyticsManager analytics = analyticsManager.get();
    PaysiService paysi = paysiService.get();
    VibrateUtils vibrate = vibrateUtils.get();
    ConfigSharedPreferences configPrefs = configPreferences.get();
    MainSharedPrefs prefs = mainPrefs.get();
    LifecycleTransformer transformer = lifecycleTransformer.get();
    // The progress dialog is resolved but not passed on to the module.
    progressDialog.get();
    // checkNotNull returns the view model unchanged when it is non-null, and otherwise throws a
    // NullPointerException with this message. A caller of get therefore always receives a usable
    // object or an exception.
    return Preconditions.checkNotNull(TopUpChooseAccountScreenComponent$TopUpChooseAccountScreenModule.provideViewModel(chooseAccountScreen, analytics, paysi, vibrate, configPrefs, prefs, transformer, grabMoneyService.get(), currencyFormatter.get(), connectivityManager.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers and calls none of them, so building the factory resolves nothing. It
   * is private, so create is the route in.
   */
  private TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideViewModelFactory(Provider<TopUpChooseAccountScreen> screen, Provider<AnalyticsManager> analyticsManager, Provider<PaysiService> paysiService, Provider<VibrateUtils> vibrateUtils, Provider<ConfigSharedPreferences> configPreferences, Provider<MainSharedPrefs> mainPrefs, Provider<LifecycleTransformer> lifecycleTransformer, Provider<ScreenProgressDialog> progressDialog, Provider<GrabMoneyService> grabMoneyService, Provider<CurrencyFormatter> currencyFormatter, Provider<NetworkConnectivityManager> connectivityManager) {
    this.screen = screen;
    this.analyticsManager = analyticsManager;
    this.paysiService = paysiService;
    this.vibrateUtils = vibrateUtils;
    this.configPreferences = configPreferences;
    this.mainPrefs = mainPrefs;
    this.lifecycleTransformer = lifecycleTransformer;
    this.progressDialog = progressDialog;
    this.grabMoneyService = grabMoneyService;
    this.currencyFormatter = currencyFormatter;
    this.connectivityManager = connectivityManager;
  }

  /**
   * Takes the providers in the same order as the constructor, including the progress dialog
   * provider. All eleven have distinct generic types, so passing two of them swapped fails to
   * compile.
   */
  public static Factory<TopUpChooseAccountViewModel> create(Provider<TopUpChooseAccountScreen> screen, Provider<AnalyticsManager> analyticsManager, Provider<PaysiService> paysiService, Provider<VibrateUtils> vibrateUtils, Provider<ConfigSharedPreferences> configPreferences, Provider<MainSharedPrefs> mainPrefs, Provider<LifecycleTransformer> lifecycleTransformer, Provider<ScreenProgressDialog> progressDialog, Provider<GrabMoneyService> grabMoneyService, Provider<CurrencyFormatter> currencyFormatter, Provider<NetworkConnectivityManager> connectivityManager) {
    return new TopUpChooseAccountScreenComponent_TopUpChooseAccountScreenModule_ProvideViewModelFactory(screen, analyticsManager, paysiService, vibrateUtils, configPreferences, mainPrefs, lifecycleTransformer, progressDialog, grabMoneyService, currencyFormatter, connectivityManager);
  }
}
