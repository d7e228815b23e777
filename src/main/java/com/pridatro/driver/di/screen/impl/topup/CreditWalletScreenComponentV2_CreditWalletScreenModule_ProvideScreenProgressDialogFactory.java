/*
 * Supplies a ScreenProgressDialog bound to the credit wallet screen through Dagger's Factory
 * interface. It resolves the screen on each get() and passes it to the module's
 * provideScreenProgressDialog.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenProgressDialogFactory implements Factory<ScreenProgressDialog> {
  private final Provider<CreditWalletScreenV2> screenProvider;

  /**
   * Reachable only through create; the provider is kept and queried later, once per get().
   */
  private CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenProgressDialogFactory(
      Provider<CreditWalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenProgressDialog get() {
    // The module constructs with new, so every call returns a distinct dialog; a null would
    // instead surface as a NullPointerException.
    return Preconditions.checkNotNull(CreditWalletScreenComponentV2$CreditWalletScreenModule.provideScreenProgressDialog(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenProgressDialog> create(
      Provider<CreditWalletScreenV2> screenProvider) {
    return new CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideScreenProgressDialogFactory(screenProvider);
  }
}
