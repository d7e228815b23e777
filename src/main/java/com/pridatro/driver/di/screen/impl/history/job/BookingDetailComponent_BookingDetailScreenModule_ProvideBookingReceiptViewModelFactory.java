/*
 * Assembles the booking receipt view model for the booking detail screen. get() draws the screen,
 * currency formatter, vibration helper and analytics manager from their providers and passes them
 * to provideBookingReceiptViewModel. No result is cached here, so each get() repeats the provider
 * calls and the module call. Any sharing of instances comes from how the providers are bound, not
 * from this factory.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingReceiptViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDetailComponent_BookingDetailScreenModule_ProvideBookingReceiptViewModelFactory implements Factory<BookingReceiptViewModel> {
  private final Provider<BookingDetailScreen> screenProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create() is the single entry point. Each provider has a
   * distinct type, so a swap in argument order is caught at compile time.
   */
  private BookingDetailComponent_BookingDetailScreenModule_ProvideBookingReceiptViewModelFactory(
      Provider<BookingDetailScreen> screenProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.screenProvider = screenProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BookingReceiptViewModel get() {
    // If provideBookingReceiptViewModel returns null, checkNotNull throws a NullPointerException
    // with this message, so callers never receive a null view model. A provider that throws stops
    // the call before the module method runs.
    return Preconditions.checkNotNull(BookingDetailComponent$BookingDetailScreenModule.provideBookingReceiptViewModel(screenProvider.get(), currencyFormatterProvider.get(), vibrateUtilsProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingReceiptViewModel> create(
      Provider<BookingDetailScreen> screenProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BookingDetailComponent_BookingDetailScreenModule_ProvideBookingReceiptViewModelFactory(screenProvider, currencyFormatterProvider, vibrateUtilsProvider, analyticsManagerProvider);
  }
}
