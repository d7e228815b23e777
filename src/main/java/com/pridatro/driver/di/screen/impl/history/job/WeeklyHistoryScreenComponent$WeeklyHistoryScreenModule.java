/*
 * Supplies the weekly history screen's presenter and two helpers tied to that screen. The
 * lifecycle transformer and the progress dialog each wrap the WeeklyHistoryScreen instance passed
 * in. The presenter is built only from the socket sender, analytics and calendar services, and is
 * never given the screen.
 */
package com.pridatro.driver.di.screen.impl.history.job;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryPresenter;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.WeeklyHistoryScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

/**
 * Provider methods of the weekly history page.
 */
public class WeeklyHistoryScreenComponent$WeeklyHistoryScreenModule {

    /**
     * Each call builds a new transformer around the given screen instance.
     */
    static LifecycleTransformer provideLifecycleTransformer(WeeklyHistoryScreen screen) {
        return new LifecycleTransformer(screen);
    }

    static ScreenProgressDialog provideScreenProgressDialog(WeeklyHistoryScreen screen) {
        return new ScreenProgressDialog(screen);
    }

    /**
     * The calendar utility is taken from the graph here, not constructed in place.
     */
    static WeeklyHistoryPresenter provideWeeklyHistoryPresenter(SocketMessageSenderImpl socketMessageSender,
            AnalyticsManager analyticsManager, CalendarUtils calendarUtils) {
        return new WeeklyHistoryPresenter(socketMessageSender, analyticsManager, calendarUtils);
    }
}
