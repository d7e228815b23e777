/*
 * Supplies the CashTransactionAdapter. On each get() it resolves a CashTransactionItemViewModel
 * from its provider, passes it to the module's static adapter method and rejects a null result
 * with a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProviceCashTransactionAdapterFactory
    implements Factory<CashTransactionAdapter> {
  /**
   * Accepted and stored by create(), but get() calls the module's static method and never reads
   * this field.
   */
  private final CashTransactionHistoryComponent$CashTransactionHistoryModule module;

  private final Provider<CashTransactionItemViewModel> itemViewModelProvider;

  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProviceCashTransactionAdapterFactory(
      CashTransactionHistoryComponent$CashTransactionHistoryModule module,
      Provider<CashTransactionItemViewModel> itemViewModelProvider) {
    this.module = module;
    this.itemViewModelProvider = itemViewModelProvider;
  }

  @Override
  public CashTransactionAdapter get() {
    // A new view model is requested on every call, so two adapters from this factory need not
    // share one.
    return Preconditions.checkNotNull(
        CashTransactionHistoryComponent$CashTransactionHistoryModule.adapter(
            itemViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashTransactionAdapter> create(
      CashTransactionHistoryComponent$CashTransactionHistoryModule module,
      Provider<CashTransactionItemViewModel> itemViewModelProvider) {
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProviceCashTransactionAdapterFactory(module, itemViewModelProvider);
  }
}
