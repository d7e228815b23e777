/*
 * Turns a day row's date string into display text. CalendarUtils.parseDate converts it to
 * milliseconds, which are then formatted in calendarUtils' pattern and time zone and passed
 * through converter. Every method catches ParseException and returns a neutral value ("" or
 * false), so a bad date leaves the row blank rather than crashing the list.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.NonNull;

import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.config.converter.Converter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formats one day's stats row: its weekday and day, each passed through the country's converter.
 * A date that does not parse gives "".
 */
class WeeklyHistoryDailyStatsPresenter {
    final AnalyticsManager analyticsManager;
    private final CalendarUtils calendarUtils;
    private final Converter converter;

    WeeklyHistoryDailyStatsPresenter(@NonNull AnalyticsManager analyticsManager,
            @NonNull CalendarUtils calendarUtils, @NonNull Converter converter) {
        this.analyticsManager = analyticsManager;
        this.calendarUtils = calendarUtils;
        this.converter = converter;
    }

    final String formatDayOfWeek(String date) {
        try {
            // A new SimpleDateFormat is made on each call, as instances are not thread-safe.
            // Setting calendarUtils' time zone keeps the weekday consistent with formatDate.
            SimpleDateFormat format = new SimpleDateFormat(calendarUtils.getDayOfWeekPattern(), Locale.getDefault());
            format.setTimeZone(calendarUtils.getTimeZone());
            return converter.convert(format.format(CalendarUtils.parseDate(date)));
        } catch (ParseException e) {
            return "";
        }
    }

    final String formatDate(String date) {
        try {
            // Day and month formatting is left to calendarUtils; only the converter step is added
            // here.
            return converter.convert(calendarUtils.formatDayMonthMillis(CalendarUtils.parseDate(date)));
        } catch (ParseException e) {
            return "";
        }
    }

    /** Whether the row's day is today. */
    final boolean formatCurrentDate(String date) {
        // The parsed millis go into calendarUtils' own calendar so that the comparison uses its
        // time zone. A parse failure gives false, so a malformed date is never marked as today.
        try {
            Calendar day = calendarUtils.newCalendar();
            day.setTimeInMillis(CalendarUtils.parseDate(date));
            return calendarUtils.isSameDay(day);
        } catch (ParseException e) {
            return false;
        }
    }
}
