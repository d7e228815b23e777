/*
 * Builds the booking detail view model from seven dependencies: the screen, a calendar helper, a
 * vibration helper, two shared-preference stores, an analytics manager and a socket message
 * sender. The factory keeps one final provider per dependency. get() resolves them in declaration
 * order, hands the results to providesBookingDetailViewModel, and then rejects a null result.
 * Nothing is cached, so each get() repeats the lookups and the module call, and any sharing of
 * instances comes from how the providers themselves are set up.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingDetailComponent_BookingDetailScreenModule_ProvidesBookingDetailViewModelFactory implements Factory<BookingDetailViewModel> {
  private final Provider<BookingDetailScreen> screenProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * MainSharedPrefs and ConfigSharedPreferences are separate types with separate providers, so the
   * module receives both stores as distinct arguments.
   */
  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The socket sender is requested as the concrete SocketMessageSenderImpl type, so the binding
   * that feeds this provider must be for that exact class.
   */
  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  /**
   * The constructor is private, so instances come only from create(), which passes its seven
   * arguments straight through in the same order.
   */
  private BookingDetailComponent_BookingDetailScreenModule_ProvidesBookingDetailViewModelFactory(
      Provider<BookingDetailScreen> screenProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {
    this.screenProvider = screenProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
  }

  @Override
  public BookingDetailViewModel get() {
    // Arguments are evaluated left to right, matching the field order above. A null from the
    // module method becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(BookingDetailComponent$BookingDetailScreenModule.providesBookingDetailViewModel(screenProvider.get(), calendarUtilsProvider.get(), vibrateUtilsProvider.get(), mainSharedPrefsProvider.get(), configSharedPreferencesProvider.get(), analyticsManagerProvider.get(), socketMessageSenderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingDetailViewModel> create(
      Provider<BookingDetailScreen> screenProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider) {
    return new BookingDetailComponent_BookingDetailScreenModule_ProvidesBookingDetailViewModelFactory(screenProvider, calendarUtilsProvider, vibrateUtilsProvider, mainSharedPrefsProvider, configSharedPreferencesProvider, analyticsManagerProvider, socketMessageSenderProvider);
  }
}
