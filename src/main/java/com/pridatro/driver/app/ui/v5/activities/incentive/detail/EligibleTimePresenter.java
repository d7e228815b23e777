/*
 * Turns the eligible periods passed under the "boarding" extra into a day-by-day list for
 * EligibleTimeScreen. onViewCreated sorts the periods by start time, walks them in order, and
 * gathers each run of periods on the same weekday into one EligibleTimeAdapter item with one
 * "start - end" line per period. Each item also says whether its day is today or already past,
 * judged by CalendarUtils from the start of that day's last period. The finished list becomes the
 * adapter of the screen's timeList, so that field must already be assigned; with no usable extras
 * the screen is closed instead.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed$EligiblePeriod;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardDetailed;
import com.pridatro.driver.utils.config.converter.Converter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class EligibleTimePresenter extends LifecycleInterractor {
    private final EligibleTimeScreen screen;
    private final CalendarUtils calendarUtils;
    private final Converter converter;

    /**
     * Returns the full weekday name of an epoch-millisecond time in the default locale, passed
     * through the converter; onViewCreated compares these names to decide where one day's group
     * ends.
     */
    @NonNull
    @VisibleForTesting
    private String getDayName(long startTime) {
        Calendar calendar = calendarUtils.newCalendar();
        calendar.setTimeInMillis(startTime);

        return converter
                .convert(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
    }

    public EligibleTimePresenter(@NonNull EligibleTimeScreen screen,
                          @NonNull CalendarUtils calendarUtils,
                          @NonNull Converter converter) {
        super(screen);
        this.screen = screen;
        this.calendarUtils = calendarUtils;
        this.converter = converter;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        // Without the "boarding" extra, or with a null or empty list, there is nothing to show and
        // the screen finishes.
        if (extras != null && extras.containsKey("boarding")) {
            ArrayList<ScorecardDetailed$EligiblePeriod> periods =
                    extras.getParcelableArrayList("boarding");
            if (periods != null && !periods.isEmpty()) {
                EligibleTimeScreen screen = this.screen;
                // Sorting by start time puts periods of the same day next to each other, which the
                // grouping loop below relies on.
                Collections.sort(periods, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        ScorecardDetailed$EligiblePeriod d1 = (ScorecardDetailed$EligiblePeriod) o1;
                        ScorecardDetailed$EligiblePeriod d2 = (ScorecardDetailed$EligiblePeriod) o2;
                        return Long.compare(d1.getStartTime(), d2.getStartTime());
                    }
                });

                List<EligibleTimeAdapter.EligibleTimeItem> items = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                // day starts empty and sb collects the lines of the current group; each line ends
                // with a newline that is trimmed when the group is flushed.
                String day = "";
                for (int i = 0; i < periods.size(); i++) {
                    long start = periods.get(i).getStartTime();
                    long end = periods.get(i).getEndTime();
                    // A change of weekday closes the previous group; i != 0 keeps the first period
                    // from flushing an empty group. Example: sorted periods Mon A-B, Mon C-D, Tue
                    // E-F flush the item (Monday, "A - B\nC - D") when the Tuesday period is
                    // reached.
                    if (!getDayName(start).equals(day) && i != 0) {
                        Calendar calendar = calendarUtils.newCalendar();
                        // The today and past flags come from period i - 1, the last one of the
                        // group being closed, because period i already belongs to the next day.
                        calendar.setTimeInMillis(periods.get(i - 1).getStartTime());
                        boolean isToday = calendarUtils.isSameDay(calendar);
                        boolean isPast = calendarUtils.isPastDay(calendar);
                        items.add(new EligibleTimeAdapter.EligibleTimeItem(day,
                                sb.deleteCharAt(sb.length() - 1).toString(), isToday, isPast));
                        sb.setLength(0);
                    }
                    day = getDayName(start);
                    sb.append(calendarUtils.formatTime(start));
                    sb.append(" - ");
                    sb.append(calendarUtils.formatTime(end));
                    // A period ending on a different weekday than it starts gets the short end-day
                    // name in brackets, so a Monday 23:00 start ending on Tuesday yields a line
                    // ending in " (" plus the short Tuesday name plus ")".
                    if (!day.equals(getDayName(end))) {
                        sb.append(" (");
                        Calendar calendar = calendarUtils.newCalendar();
                        calendar.setTimeInMillis(end);
                        sb.append(converter.convert(
                                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())));
                        sb.append(")");
                    }
                    sb.append("\n");
                }
                // After the loop the last group is still open, so it is flushed here with flags
                // from the final period; the list is non-empty, so sb holds at least one line and
                // deleteCharAt stays in range.
                Calendar calendar = calendarUtils.newCalendar();
                calendar.setTimeInMillis(periods.get(periods.size() - 1).getStartTime());
                boolean isToday = calendarUtils.isSameDay(calendar);
                boolean isPast = calendarUtils.isPastDay(calendar);
                items.add(new EligibleTimeAdapter.EligibleTimeItem(day, sb.deleteCharAt(sb.length() - 1)
                        .toString(), isToday, isPast));

                EligibleTimeAdapter adapter = new EligibleTimeAdapter(items);
                screen.timeList.setAdapter(adapter);
            } else {
                screen.finish();
            }
        } else {
            screen.finish();
        }
    }
}
