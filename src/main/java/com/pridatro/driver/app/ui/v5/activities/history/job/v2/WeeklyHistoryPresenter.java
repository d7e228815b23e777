/*
 * Holds the state shared by the weekly history Rx helpers: a cache of statements per requested
 * timestamp, the scheduler, and the socket sender, analytics and calendar dependencies that the
 * separate function classes read through package-visible fields.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.LongSparseArray;

import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class WeeklyHistoryPresenter {

    // received statements, keyed by the timestamp they were requested for
    @VisibleForTesting
    final LongSparseArray<GetWeeklyStatementEvent> statements = new LongSparseArray<>();
    /**
     * Non-final and visible for testing, so tests can swap in another scheduler; it defaults to
     * the io scheduler.
     */
    @VisibleForTesting Scheduler scheduler = Schedulers.io();
    private final int daysInWeek = 7;
    final SocketMessageSenderImpl socketMessageSender;
    final AnalyticsManager analyticsManager;
    final CalendarUtils calendarUtils;

    public WeeklyHistoryPresenter(@NonNull SocketMessageSenderImpl socketMessageSender,
                                  @NonNull AnalyticsManager analyticsManager,
                                  @NonNull CalendarUtils calendarUtils) {
        this.socketMessageSender = socketMessageSender;
        this.analyticsManager = analyticsManager;
        this.calendarUtils = calendarUtils;
    }

    @NonNull
    final String formatDate(long timestamp) {
        return calendarUtils.formatIsoDate(timestamp);
    }
}
