/*
 * Supplies the credit wallet screen's LifecycleTransformer through Dagger's Factory interface. It
 * resolves the screen from the stored provider on each get() and leaves construction to the
 * module.
 */
package com.pridatro.driver.di.screen.impl.topup;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<CreditWalletScreenV2> screenProvider;

  private CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideLifecycleTransformerFactory(
      Provider<CreditWalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // Because the module constructs with new, each get() yields a separate transformer; a null
    // result would raise a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(CreditWalletScreenComponentV2$CreditWalletScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      Provider<CreditWalletScreenV2> screenProvider) {
    return new CreditWalletScreenComponentV2_CreditWalletScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
