/*
 * Supplies a ScreenProgressDialog for the cash wallet screen by passing the screen from a single
 * provider to the module's static provideScreenProgressDialog. Instances come only through create,
 * because the constructor is private.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;

public final class CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenProgressDialogFactory implements dagger.internal.Factory<ScreenProgressDialog> {
  private final javax.inject.Provider<CashWalletScreenV2> screenProvider;

  private CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenProgressDialogFactory(
      javax.inject.Provider<CashWalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override 
  public ScreenProgressDialog get() {
    // The screen provider is asked again on every get(). A null from the module method throws a
    // NullPointerException with this message instead of being returned.
    return dagger.internal.Preconditions.checkNotNull(com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2$CashWalletScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ScreenProgressDialog> create(
      javax.inject.Provider<CashWalletScreenV2> screenProvider) {
    return new CashWalletScreenComponentV2_CashWalletScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
