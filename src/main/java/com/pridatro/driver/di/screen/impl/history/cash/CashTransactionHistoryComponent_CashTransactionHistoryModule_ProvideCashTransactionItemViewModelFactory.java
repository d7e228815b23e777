/*
 * Supplies the CashTransactionItemViewModel. get() resolves the vibration helper, currency
 * formatter and calendar helper from their providers, in that order, and passes them to the
 * module's itemViewModel method. A null result makes Preconditions throw a NullPointerException
 * carrying the given message. create() is the only public way in, because the constructor is
 * private.
 */
package com.pridatro.driver.di.screen.impl.history.cash;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideCashTransactionItemViewModelFactory implements Factory<CashTransactionItemViewModel> {
  /**
   * Kept for the constructor's signature, while get() calls the module statically.
   */
  private final CashTransactionHistoryComponent$CashTransactionHistoryModule module;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideCashTransactionItemViewModelFactory(
      CashTransactionHistoryComponent$CashTransactionHistoryModule module,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<CalendarUtils> calendarUtilsProvider) {
    this.module = module;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
  }

  @Override
  public CashTransactionItemViewModel get() {
    // Java evaluates the arguments left to right, so the three providers are called in the order
    // vibrate, formatter, calendar each time get() runs.
    return Preconditions.checkNotNull(CashTransactionHistoryComponent$CashTransactionHistoryModule.itemViewModel(vibrateUtilsProvider.get(), currencyFormatterProvider.get(), calendarUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The arguments are stored as given, so a null provider only fails later, when get()
   * dereferences it.
   */
  public static Factory<CashTransactionItemViewModel> create(
      CashTransactionHistoryComponent$CashTransactionHistoryModule module,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<CalendarUtils> calendarUtilsProvider) {
    return new CashTransactionHistoryComponent_CashTransactionHistoryModule_ProvideCashTransactionItemViewModelFactory(module, vibrateUtilsProvider, currencyFormatterProvider, calendarUtilsProvider);
  }
}
