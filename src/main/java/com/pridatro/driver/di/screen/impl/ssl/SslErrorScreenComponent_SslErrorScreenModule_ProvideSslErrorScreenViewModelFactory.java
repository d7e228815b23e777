/*
 * Builds an SslErrorScreenViewModel on demand by pulling its three inputs from providers and
 * passing them to the module's static method. The providers are fixed when create is called, and
 * every get asks each of them again, so each call produces a new view model.
 */
package com.pridatro.driver.di.screen.impl.ssl;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreenViewModel;
import com.pridatro.driver.utils.config.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SslErrorScreenComponent_SslErrorScreenModule_ProvideSslErrorScreenViewModelFactory implements Factory<SslErrorScreenViewModel> {
  private final Provider<SslErrorScreen> screenProvider;

  private final Provider<CountryConfig> configProvider;

  private final Provider<VibrateUtils> utilsProvider;

  @Override
  public SslErrorScreenViewModel get() {
    // Providers are read in the order screen, country, vibration helper, which matches the module
    // method's parameters; a null result throws NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(SslErrorScreenComponent$SslErrorScreenModule.provideSslErrorScreenViewModel(screenProvider.get(), configProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SslErrorScreenComponent_SslErrorScreenModule_ProvideSslErrorScreenViewModelFactory(Provider<SslErrorScreen> screenProvider, Provider<CountryConfig> configProvider, Provider<VibrateUtils> utilsProvider) {
    this.screenProvider = screenProvider;
    this.configProvider = configProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * This is the only way to build the factory because the constructor is private; it stores the
   * providers without calling any of them.
   */
  public static Factory<SslErrorScreenViewModel> create(Provider<SslErrorScreen> screenProvider, Provider<CountryConfig> configProvider, Provider<VibrateUtils> utilsProvider) {
    return new SslErrorScreenComponent_SslErrorScreenModule_ProvideSslErrorScreenViewModelFactory(screenProvider, configProvider, utilsProvider);
  }
}
