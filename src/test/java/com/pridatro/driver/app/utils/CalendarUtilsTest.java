/*
 * Checks CalendarUtils' ISO parsing and formatting, its field-based day and month comparisons, and
 * its checks against the current day and week. Every test runs with the zone and locale pinned
 * before it and restored after it, so the expected strings and epoch values do not depend on the
 * machine.
 */
package com.pridatro.driver.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridatro.common.systemtime.SystemTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** The day and week rules the history and incentive screens group and label their items by. */
public class CalendarUtilsTest {

    private final CalendarUtils calendarUtils = new CalendarUtils();
    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // Jakarta is UTC+7, which the epoch check below relies on.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        // Restoring both defaults keeps this class's zone and locale from leaking into later tests
        // in the same JVM.
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void isoDaysRoundTripInTheLocalZone() throws ParseException {
        long start = CalendarUtils.parseDate("2018-05-07");
        assertEquals("2018-05-07", calendarUtils.formatIsoDate(start));
        // The last minute of that day is still the same ISO day
        assertEquals("2018-05-07", calendarUtils.formatIsoDate(start + 86_399_000L));
        // The year is written only once, after the second date.
        assertEquals("7 May - 13 May 2018", CalendarUtils.formatDateRange("2018-05-07", "2018-05-13"));
        // 1525651200000 is midnight UTC on that date, and local midnight comes seven hours
        // earlier.
        assertEquals(1525651200000L - 7 * 3_600_000L, start);
    }

    @Test
    public void daysAndMonthsCompareByTheirFields() {
        Calendar late = calendarUtils.newCalendar();
        late.set(2018, Calendar.MAY, 31, 23, 59);
        Calendar early = calendarUtils.newCalendar();
        early.set(2018, Calendar.MAY, 31, 0, 1);
        Calendar next = calendarUtils.newCalendar();
        next.set(2018, Calendar.JUNE, 1, 0, 0);
        // 23:59 and 00:01 on the same date are the same day, while a minute past the end of the
        // month is neither the same day nor the same month.
        assertTrue(CalendarUtils.isSameDay(late, early));
        assertFalse(CalendarUtils.isSameDay(late, next));
        assertFalse(CalendarUtils.isSameMonth(late, next));
        assertEquals("May 2018", CalendarUtils.formatMonthYear(late));
    }

    @Test
    public void todayPastDaysAndWeeksFollowTheServerClock() {
        long now = SystemTime.now();
        Calendar today = calendarUtils.newCalendar();
        assertTrue(calendarUtils.isSameDay(today));
        assertFalse(calendarUtils.isPastDay(today));
        Calendar yesterday = calendarUtils.newCalendar();
        // One millisecond before the start of today falls on yesterday, which already counts as a
        // past day.
        yesterday.setTimeInMillis(calendarUtils.getStartOfToday() - 1L);
        assertTrue(calendarUtils.isPastDay(yesterday));
        assertTrue(calendarUtils.isSameWeek(now));
        // Exactly seven days back is in the previous week whatever today's weekday, while now
        // itself is not.
        assertTrue(CalendarUtils.isPreviousWeek(now - 7 * 86_400_000L));
        assertFalse(CalendarUtils.isPreviousWeek(now));
    }
}
