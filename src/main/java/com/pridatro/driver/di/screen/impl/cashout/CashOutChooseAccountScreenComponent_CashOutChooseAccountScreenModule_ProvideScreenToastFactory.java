/*
 * Wraps the module's provideScreenToast so a ScreenToast can be requested on demand. create keeps
 * only the screen provider, and every get asks it for the screen and returns a new toast wrapper
 * around it.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<CashOutChooseAccountScreen> screenProvider;

  private CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideScreenToastFactory(Provider<CashOutChooseAccountScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenToast get() {
    // The screen is fetched on each get rather than held here, so the toast always wraps whatever
    // the provider currently returns.
    return Preconditions.checkNotNull(CashOutChooseAccountScreenComponent$CashOutChooseAccountScreenModule.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<CashOutChooseAccountScreen> screenProvider) {
    return new CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideScreenToastFactory(screenProvider);
  }
}
