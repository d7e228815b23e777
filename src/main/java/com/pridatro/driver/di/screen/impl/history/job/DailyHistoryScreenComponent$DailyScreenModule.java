/*
 * Builds the daily history page's view model from pieces made here, a DailyHistoryHelper over the
 * socket sender and calendar utilities and a progress dialog bound to the screen, together with
 * the formatting, analytics, vibration and service manager objects.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.job.DailyHistoryHelper;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.schedulers.Schedulers;

/**
 * Provider methods of the daily history page.
 */
public class DailyHistoryScreenComponent$DailyScreenModule {

    /**
     * Takes no screen; it is built only from the socket sender and calendar utilities.
     */
    static DailyHistoryHelper provideDailyHistoryHelper(SocketMessageSenderImpl socketMessageSender,
            CalendarUtils calendarUtils) {
        return new DailyHistoryHelper(socketMessageSender, calendarUtils);
    }

    /**
     * Bound to the page through its constructor, then handed to the view model below as its last
     * argument.
     */
    static ScreenProgressDialog provideScreenProgressDialog(DailyHistoryScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    /** The page itself is the view model's view; requests wait on the io scheduler. */
    static DailyHistoryViewModel provideDailyJobsViewModel(DailyHistoryScreen screen, DailyHistoryHelper helper,
            CurrencyFormatter currencyFormatter, CalendarUtils calendarUtils, AnalyticsManager analyticsManager,
            VibrateUtils vibrateUtils, GrabServiceManager serviceManager, ScreenProgressDialog progressDialog) {
        // The screen fills two parameter slots, first and eighth, with Schedulers.io() just before
        // the second one; keep this order if the constructor's parameters change.
        return new DailyHistoryViewModel(screen, helper, currencyFormatter, calendarUtils, analyticsManager,
                vibrateUtils, Schedulers.io(), screen, serviceManager, progressDialog);
    }
}
