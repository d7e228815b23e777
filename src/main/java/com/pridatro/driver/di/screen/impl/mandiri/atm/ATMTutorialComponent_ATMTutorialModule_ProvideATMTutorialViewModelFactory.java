/*
 * Builds an ATMTutorialViewModel on demand. Each get() reads the screen, the currency formatter
 * and the analytics manager from their providers and passes them to the module's static
 * provideATMTutorialViewModel. The providers are fixed when create() is called. Whether those
 * dependencies are shared or fresh therefore depends on the providers handed in, not on this
 * class.
 */
package com.pridatro.driver.di.screen.impl.mandiri.atm;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ATMTutorialComponent_ATMTutorialModule_ProvideATMTutorialViewModelFactory implements Factory<ATMTutorialViewModel> {

  private final ATMTutorialComponent$ATMTutorialModule module;

  private final Provider<ATMTutorialScreen> screenProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ATMTutorialComponent_ATMTutorialModule_ProvideATMTutorialViewModelFactory(ATMTutorialComponent$ATMTutorialModule module, Provider<ATMTutorialScreen> screenProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ATMTutorialViewModel get() {
    // Java evaluates the arguments left to right, so the screen is resolved first and the
    // analytics manager last. All three are resolved again on every call. A null view model throws
    // a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(ATMTutorialComponent$ATMTutorialModule.provideATMTutorialViewModel(screenProvider.get(), currencyFormatterProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The constructor is private, so this is the only way to build the factory. The providers are
   * only stored, and nothing is fetched until get() runs.
   */
  public static Factory<ATMTutorialViewModel> create(ATMTutorialComponent$ATMTutorialModule module, Provider<ATMTutorialScreen> screenProvider, Provider<CurrencyFormatter> currencyFormatterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ATMTutorialComponent_ATMTutorialModule_ProvideATMTutorialViewModelFactory(module, screenProvider, currencyFormatterProvider, analyticsManagerProvider);
  }
}
