/*
 * Builds a TransactionHistoryAdapter from a TransactionHistoryItemViewModel rather than from the
 * screen. get() asks the provider for an item view model, passes it to the module's
 * provideTransactionHistoryAdapter and returns the adapter, throwing a NullPointerException with
 * the shown message if the module returns null.
 */
package com.pridatro.driver.di.screen.impl.history.tx;

import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionHistoryAdapterFactory implements Factory<TransactionHistoryAdapter> {
  private final Provider<TransactionHistoryItemViewModel> itemViewModelProvider;

  private TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionHistoryAdapterFactory(
      Provider<TransactionHistoryItemViewModel> itemViewModelProvider) {
    this.itemViewModelProvider = itemViewModelProvider;
  }

  @Override
  public TransactionHistoryAdapter get() {
    // The item view model is requested on every call; the TransactionalHistoryItemViewModel
    // factory in this package produces that type.
    return Preconditions.checkNotNull(TxHistoryComponent$TxHistoryScreenModule.provideTransactionHistoryAdapter(itemViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionHistoryAdapter> create(
      Provider<TransactionHistoryItemViewModel> itemViewModelProvider) {
    return new TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionHistoryAdapterFactory(itemViewModelProvider);
  }
}
