/*
 * Wraps CashOutScreenV2's provideScreenToast so a ScreenToast can be requested on demand. create
 * holds the screen provider, and each get builds a new toast around the screen it returns.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<CashOutScreenV2> screenProvider;

  private CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenToastFactory(Provider<CashOutScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenToast get() {
    // A null result would throw NullPointerException with this message. The new expression in the
    // module method means that cannot happen.
    return Preconditions.checkNotNull(CashOutScreenComponentV2$CashOutScreenModule.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<CashOutScreenV2> screenProvider) {
    return new CashOutScreenComponentV2_CashOutScreenModule_ProvideScreenToastFactory(screenProvider);
  }
}
