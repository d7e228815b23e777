/*
 * Builds the TransactionHistoryItemViewModel that the adapter factory in this package consumes,
 * using calendar utilities and a currency formatter. get() resolves both providers, calendar
 * first, passes them to the module's provideTransactionalHistoryItemViewModel and returns the
 * result, throwing a NullPointerException with the shown message if it is null. The constructor is
 * private, so instances come from create.
 */
package com.pridatro.driver.di.screen.impl.history.tx;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionalHistoryItemViewModelFactory implements Factory<TransactionHistoryItemViewModel> {
  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionalHistoryItemViewModelFactory(
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  @Override
  public TransactionHistoryItemViewModel get() {
    // Every call resolves both providers again, and this class keeps no instance of the view
    // model.
    return Preconditions.checkNotNull(TxHistoryComponent$TxHistoryScreenModule.provideTransactionalHistoryItemViewModel(calendarUtilsProvider.get(), currencyFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionHistoryItemViewModel> create(
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new TxHistoryComponent_TxHistoryScreenModule_ProvideTransactionalHistoryItemViewModelFactory(calendarUtilsProvider, currencyFormatterProvider);
  }
}
