/*
 * Supplies a ScreenToast for the transaction history screen: get() fetches the
 * TransactionHistoryScreen from its provider, hands it to the module's provideScreenToast and
 * returns that toast, turning a null result into a NullPointerException with the shown message.
 * Instances come only from create, since the constructor is private.
 */
package com.pridatro.driver.di.screen.impl.history.tx;

import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TxHistoryComponent_TxHistoryScreenModule_ProvideScreenToastFactory implements Factory<ScreenToast> {
  private final Provider<TransactionHistoryScreen> screenProvider;

  private TxHistoryComponent_TxHistoryScreenModule_ProvideScreenToastFactory(
      Provider<TransactionHistoryScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public ScreenToast get() {
    return Preconditions.checkNotNull(TxHistoryComponent$TxHistoryScreenModule.provideScreenToast(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenToast> create(Provider<TransactionHistoryScreen> screenProvider) {
    return new TxHistoryComponent_TxHistoryScreenModule_ProvideScreenToastFactory(screenProvider);
  }
}
