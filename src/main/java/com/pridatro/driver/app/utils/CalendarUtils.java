/*
 * Builds, compares, parses and formats dates for the screens. Instance methods take the zone from
 * getTimeZone and the current moment from SystemTime.now through newCalendar, so "today", "this
 * week" and the day checks all follow one clock. Several static helpers read the device's default
 * zone directly instead. Week checks first move both calendars back to their first weekday with
 * toWeekStart, then compare those days with isSameDay. Parsing uses Locale.US, while display
 * formats follow the default locale.
 */
package com.pridatro.driver.app.utils;

import com.pridatro.common.systemtime.SystemTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and times as the screens show and send them. Calendars start at the server's clock
 * (SystemTime.now) in the device's time zone; dates sent to the server are ISO days (yyyy-MM-dd).
 */
public class CalendarUtils {

    /**
     * Shared by formatIsoDate and parseDate, so a day formatted for the server parses back to the
     * same day while getTimeZone is the default zone.
     */
    static final String ISO_DATE = "yyyy-MM-dd";

    /**
     * Overridable zone source for the instance methods; it returns the device's default zone as it
     * stands at each call.
     */
    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /** A calendar set to the server's current time. */
    public Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(getTimeZone());
        calendar.setTimeInMillis(SystemTime.now());
        return calendar;
    }

    public long getStartOfToday() {
        // Takes the server's current time and zeroes hour, minute, second and millisecond, giving
        // midnight at the start of the current day in getTimeZone.
        Calendar calendar = newCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public boolean isSameDay(Calendar calendar) {
        // Compares the calendar's year and day of year with those of the current server time.
        return isSameDay(calendar, newCalendar());
    }

    /** True for a day before today. */
    public boolean isPastDay(Calendar calendar) {
        // Only times before today's midnight count as past, so an earlier hour of the current day
        // is not past.
        return calendar.getTimeInMillis() < getStartOfToday();
    }

    public boolean isSameWeek(long millis) {
        // Both calendars come from newCalendar, so they share zone and first weekday; other then
        // receives the given millis.
        Calendar calendar = newCalendar();
        Calendar other = newCalendar();
        other.setTimeInMillis(millis);
        // Each calendar is moved back to its week's first day in place, and those two days are
        // compared.
        return isSameDay(toWeekStart(calendar), toWeekStart(other));
    }

    /** True when the week starting at weekStart is the week before the current one. */
    public static boolean isPreviousWeek(long weekStart) {
        // Unlike the instance methods, this reads the default zone and locale through
        // Calendar.getInstance rather than getTimeZone; lastWeek is the server time minus one
        // week.
        Calendar lastWeek = Calendar.getInstance();
        lastWeek.setTimeInMillis(SystemTime.now());
        lastWeek.add(Calendar.WEEK_OF_YEAR, -1);
        Calendar week = Calendar.getInstance();
        week.setTimeInMillis(weekStart);
        return isSameDay(toWeekStart(lastWeek), toWeekStart(week));
    }

    /** The calendar moved back to the first day of its week, so weeks across a new year compare. */
    private static Calendar toWeekStart(Calendar calendar) {
        // Days since the first weekday, kept in 0..6 by adding 7 before the modulo: with Monday
        // first (2), a Wednesday (4) gives (4 - 2 + 7) % 7 = 2 and moves back two days, a Sunday
        // (1) gives 6. The calendar passed in is changed, not copied.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7));
        return calendar;
    }

    public static boolean isSameDay(Calendar first, Calendar second) {
        // Year plus day of year identifies a calendar day; each calendar answers in its own zone.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.MONTH) == second.get(Calendar.MONTH);
    }

    public String formatIsoDate(long millis) {
        return format(ISO_DATE, millis, getTimeZone());
    }

    /** An ISO day (yyyy-MM-dd) as the millis of its start, in the device's time zone. */
    public static long parseDate(String date) throws ParseException {
        // Parsed in the device's default zone, so the result is that zone's midnight; a string
        // that doesn't match raises ParseException.
        return new SimpleDateFormat(ISO_DATE, Locale.US).parse(date).getTime();
    }

    /** A server timestamp such as 2018-05-01T08:30:00+07:00 (or Z) as millis. */
    public static long parseRfc3339(String timestamp) {
        try {
            // The XXX pattern reads an ISO 8601 offset, either Z or a ±hh:mm value; a text that
            // doesn't match is rethrown as an unchecked IllegalArgumentException.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(timestamp).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Two ISO days as "1 May - 7 May 2018". */
    public static String formatDateRange(String start, String end) {
        try {
            // The year appears only once, after the end day; if either day fails to parse, the two
            // raw strings are joined with " - " instead.
            return format("d MMM", parseDate(start), TimeZone.getDefault()) + " - "
                    + format("d MMM yyyy", parseDate(end), TimeZone.getDefault());
        } catch (ParseException e) {
            return start + " - " + end;
        }
    }

    public String formatTime(long millis) {
        return format("HH:mm", millis, getTimeZone());
    }

    public String formatDate(long millis) {
        return format("dd MMM yyyy", millis, getTimeZone());
    }

    public String formatDayMonthMillis(long millis) {
        return format("dd MMM", millis, getTimeZone());
    }

    public String formatCurrentDateTime() {
        return formatDateTime(SystemTime.now());
    }

    /** The pattern of a weekday's full name, for the device's locale. */
    public String getDayOfWeekPattern() {
        // One fixed pattern for every locale; the language of the day name comes from the locale
        // of the formatter that uses it.
        return "EEEE";
    }

    public static String formatDateTime(long millis) {
        // Static, so it uses the default zone, not getTimeZone.
        return format("dd MMM yyyy, HH:mm", millis, TimeZone.getDefault());
    }

    public static String formatFullDateTime(long millis) {
        return format("dd MMMM yyyy, HH:mm:ss", millis, TimeZone.getDefault());
    }

    /** A section header: the calendar's day. */
    public static String formatDate(Calendar calendar) {
        return format("dd MMM yyyy", calendar.getTimeInMillis(), calendar.getTimeZone());
    }

    /** The calendar's day with the given format, read in today's time zone. */
    public static String formatDate(Calendar calendar, Calendar today, SimpleDateFormat format) {
        // The caller's format is changed: its zone is set to today's zone and stays so after this
        // call.
        format.setTimeZone(today.getTimeZone());
        return format.format(calendar.getTime());
    }

    public static String formatMonthYear(Calendar calendar) {
        return format("MMMM yyyy", calendar.getTimeInMillis(), calendar.getTimeZone());
    }

    public static String formatTime(Calendar calendar, TimeZone timeZone, SimpleDateFormat format) {
        // As above, the passed format keeps the given zone after the call.
        format.setTimeZone(timeZone);
        return format.format(calendar.getTime());
    }

    private static String format(String pattern, long millis, TimeZone timeZone) {
        // A new SimpleDateFormat on every call, so no formatter instance is shared between calls
        // or threads; month and day names follow the default locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(new Date(millis));
    }
}
