/*
 * Supplies a ScreenToast for the cash wallet screen by passing the screen from one provider to the
 * module's static provideToast. Instances come only through create, because the constructor is
 * private.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;

public final class CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenToastFactory implements dagger.internal.Factory<ScreenToast> {
  private final javax.inject.Provider<CashWalletScreenV2> screenProvider;

  private CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenToastFactory(
      javax.inject.Provider<CashWalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override 
  public ScreenToast get() {
    // The screen is fetched fresh on each call. A null result from provideToast raises a
    // NullPointerException with this message rather than reaching the caller.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2$CashWalletScreenModule.provideToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ScreenToast> create(
      javax.inject.Provider<CashWalletScreenV2> screenProvider) {
    return new CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenToastFactory(screenProvider);
  }
}
