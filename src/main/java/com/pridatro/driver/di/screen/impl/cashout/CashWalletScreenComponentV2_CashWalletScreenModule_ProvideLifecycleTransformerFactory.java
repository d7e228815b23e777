/*
 * Wraps the cash wallet module's provideLifecycleTransformer as a Dagger Factory. The screen
 * Provider is kept, and each get() resolves it and builds a new LifecycleTransformer for that
 * screen.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashWalletScreenComponentV2_CashWalletScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<CashWalletScreenV2> screenProvider;

  private CashWalletScreenComponentV2_CashWalletScreenModule_ProvideLifecycleTransformerFactory(
      Provider<CashWalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public final LifecycleTransformer get() {
    // Nothing is cached, so repeated calls give separate transformers. A null module result would
    // throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(CashWalletScreenComponentV2$CashWalletScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleTransformer> create(
      Provider<CashWalletScreenV2> screenProvider) {
    return new CashWalletScreenComponentV2_CashWalletScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
