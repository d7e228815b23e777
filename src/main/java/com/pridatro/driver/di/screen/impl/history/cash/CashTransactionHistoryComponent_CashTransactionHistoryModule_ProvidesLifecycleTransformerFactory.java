/*
 * Supplies the LifecycleTransformer for the cash transaction history screen. get() resolves the
 * screen, passes it to the module's lifecycleTransformer method and rejects a null result with a
 * NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesLifecycleTransformerFactory
    implements
        Factory<LifecycleTransformer> {
  private final Provider<CashTransactionHistoryScreen> screenProvider;

  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesLifecycleTransformerFactory(
      Provider<CashTransactionHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // A new transformer is built for each call, bound to whichever screen the provider returns at
    // that moment.
    return Preconditions.checkNotNull(
        CashTransactionHistoryComponent$CashTransactionHistoryModule.lifecycleTransformer(screenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only the screen provider; the constructor is private, so this is the only way to make an
   * instance.
   */
  public static Factory<LifecycleTransformer> create(Provider<CashTransactionHistoryScreen> screenProvider) {
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvidesLifecycleTransformerFactory(screenProvider);
  }
}
