/*
 * Holds view-free logic for the weekly history header: whether weekly stats have anything to show,
 * logging a statement-view analytics event, and whether a date falls in the current week. The
 * holder builds one instance and reads its analyticsManager and converter fields directly.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$WeeklyStats;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.config.converter.Converter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class WeeklyHistoryHeaderPresenter {

    final AnalyticsManager analyticsManager;

    private final CalendarUtils calendarUtils;

    final Converter converter;

    WeeklyHistoryHeaderPresenter(@NonNull AnalyticsManager analyticsManager,
                                        @NonNull CalendarUtils calendarUtils,
                                        @NonNull Converter converter) {
        this.analyticsManager = analyticsManager;
        this.calendarUtils = calendarUtils;
        this.converter = converter;
    }

    /**
     * The checks run left to right and stop at the first true one, so no getter runs on null
     * stats. For example, 3 jobs with a fare but an empty daily list still counts as empty.
     */
    static boolean isStatsEmpty(@Nullable GetWeeklyStatementEvent$WeeklyStats stats) {
        return stats == null
                || stats.getJobCount() <= 0
                || StringUtils.isEmpty((CharSequence) stats.getTotalFare())
                || stats.getDailyStats() == null
                || stats.getDailyStats().isEmpty();
    }

    /**
     * Locale.US keeps the logged weekday name in English whatever the device locale; the flag only
     * picks which of the two event names is logged.
     */
    final void trackStatementView(boolean statementAvailable, int numberOfJobs, String totalFaresEarned,
                                  boolean viewCurrentWeek) {
        Map<String, Object> freedomData = new HashMap<>(4);
        freedomData.put("NUMBER_OF_JOBS_COMPLETED", numberOfJobs);
        freedomData.put("TOTAL_FARE_EARNED", totalFaresEarned);
        freedomData.put("CURRENT_WEEK", viewCurrentWeek);
        freedomData.put("DAY_OF_WEEK_OF_EVENT", calendarUtils.newCalendar().getDisplayName(Calendar
                .DAY_OF_WEEK, Calendar.LONG, Locale.US));
        analyticsManager.logStateEventWithMap(
                "HISTORY_WEEKLY", (statementAvailable ? "VIEW_PARTNER_STATEMENT" : "PARTNER_STATEMENT_UNAVAILABLE"), freedomData);
    }

    /**
     * Any exception from parsing or comparing, such as a malformed date string, yields false
     * rather than propagating.
     */
    final boolean isCurrentWeek(String date){
        try {
            return calendarUtils.isSameWeek(CalendarUtils.parseDate(date));
        } catch (Exception e){
            return false;
        }
    }
}
