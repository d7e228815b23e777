/*
 * Adapts the module's country lookup to Dagger's Factory interface, so the injection graph can
 * request a CountryConfig with no inputs.
 */
package com.pridatro.driver.di.screen.impl.ssl;

import com.pridatro.driver.utils.config.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SslErrorScreenComponent_SslErrorScreenModule_ProvideCountryConfigFactory implements Factory<CountryConfig> {
  /**
   * One shared instance is enough because the factory holds no state, and create hands out this
   * instance every time.
   */
  private static final SslErrorScreenComponent_SslErrorScreenModule_ProvideCountryConfigFactory INSTANCE = new SslErrorScreenComponent_SslErrorScreenModule_ProvideCountryConfigFactory();

  @Override
  public CountryConfig get() {
    // Looks the country up again on each get, and throws NullPointerException with this message if
    // the lookup yields null.
    return Preconditions.checkNotNull(SslErrorScreenComponent$SslErrorScreenModule.provideCountryConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountryConfig> create() {
    return INSTANCE;
  }
}
