/*
 * Builds the two view models of the booking detail screen, both given the same screen instance,
 * vibration helper and analytics manager. The detail model also takes calendar, preference and
 * socket sender services; besides those shared ones, the receipt model takes only the currency
 * formatter.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailViewModel;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingReceiptViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

/**
 * Provider methods of the booking detail screen.
 */
public class BookingDetailComponent$BookingDetailScreenModule {

    /**
     * Every call makes a new detail view model with nothing cached; the socket sender is taken as
     * the concrete SocketMessageSenderImpl class.
     */
    static BookingDetailViewModel providesBookingDetailViewModel(BookingDetailScreen screen,
            CalendarUtils calendarUtils, VibrateUtils vibrateUtils, MainSharedPrefs mainSharedPrefs,
            ConfigSharedPreferences configSharedPreferences, AnalyticsManager analyticsManager,
            SocketMessageSenderImpl socketMessageSender) {
        return new BookingDetailViewModel(screen, calendarUtils, vibrateUtils, mainSharedPrefs,
                configSharedPreferences, analyticsManager, socketMessageSender);
    }

    /**
     * Does not depend on the detail view model, so either can be built first.
     */
    static BookingReceiptViewModel provideBookingReceiptViewModel(BookingDetailScreen screen,
            CurrencyFormatter currencyFormatter, VibrateUtils vibrateUtils, AnalyticsManager analyticsManager) {
        return new BookingReceiptViewModel(screen, currencyFormatter, vibrateUtils, analyticsManager);
    }
}
