/*
 * Supplies a LifecycleTransformer for the transaction history screen. get() takes the
 * TransactionHistoryScreen from its provider, passes it to the module's
 * provideLifecycleTransformer and returns the transformer. When the module yields null, it throws
 * a NullPointerException with the shown message.
 */
package com.pridatro.driver.di.screen.impl.history.tx;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TxHistoryComponent_TxHistoryScreenModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<TransactionHistoryScreen> screenProvider;

  private TxHistoryComponent_TxHistoryScreenModule_ProvideLifecycleTransformerFactory(
      Provider<TransactionHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    return Preconditions.checkNotNull(TxHistoryComponent$TxHistoryScreenModule.provideLifecycleTransformer(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the sole entry point because the constructor is private; the provider is kept and
   * first queried on get().
   */
  public static Factory<LifecycleTransformer> create(Provider<TransactionHistoryScreen> screenProvider) {
    return new TxHistoryComponent_TxHistoryScreenModule_ProvideLifecycleTransformerFactory(screenProvider);
  }
}
