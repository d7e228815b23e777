/*
 * Supplies a LifecycleTransformer on each get call by resolving the wallet screen and passing it
 * to provideLifecycleTransformer, which builds a fresh transformer every time.
 */
package com.pridatro.driver.di.screen.impl.wallet;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletScreenComponentV2_WalletScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<WalletScreenV2> screenProvider;

  @Override
  public LifecycleTransformer get() {
    // A null from the module would throw a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(WalletScreenComponentV2$WalletScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the provider; the screen is not resolved until get runs.
   */
  private WalletScreenComponentV2_WalletScreenModule_ProvideLifecycleTransformerFactory(
      Provider<WalletScreenV2> screenProvider) {
    this.screenProvider = screenProvider;
  }

  public static Factory<LifecycleTransformer> create(Provider<WalletScreenV2> screenProvider) {
    return new WalletScreenComponentV2_WalletScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
