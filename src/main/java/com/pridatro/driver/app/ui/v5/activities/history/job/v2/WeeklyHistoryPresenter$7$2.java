/*
 * Collector step that puts one day's figures onto the bar for its weekday, setting the bar height
 * to the parsed earnings and attaching the fare as the entry's data.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.github.mikephil.charting.data.BarEntry;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$DailyStats;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import rx.functions.Action2;

class WeeklyHistoryPresenter$7$2 implements Action2<List<BarEntry>, GetWeeklyStatementEvent$DailyStats> {
    final WeeklyHistoryPresenter$7 parent;

    WeeklyHistoryPresenter$7$2(WeeklyHistoryPresenter$7 parent) {
        this.parent = parent;
    }

    @Override
    public final void call(List<BarEntry> list, GetWeeklyStatementEvent$DailyStats dailyStat) {
        try {
            long timeStamp = CalendarUtils.parseDate(dailyStat.getDate());
            Calendar calendar = this.parent.presenter.calendarUtils.newCalendar();
            calendar.setTimeInMillis(timeStamp);
            // Monday is the first bar, Sunday the last
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) == 1 ? 7 : calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // Float.valueOf throws NumberFormatException for non-numeric earnings, which the catch
            // below absorbs, leaving that bar at zero.
            float statValue = Float.valueOf(dailyStat.getEarnings());
            if (dayOfWeek > 7) {
                return;
            }
            // For example, a Wednesday (DAY_OF_WEEK 4) gives dayOfWeek 3 and index 2; two stats on
            // the same weekday leave the later one's values.
            list.get(dayOfWeek - 1).setY(statValue);
            list.get(dayOfWeek - 1).setData(dailyStat.getFare());
        } catch (ParseException|NumberFormatException e) {
            // a day that cannot be parsed keeps its empty bar
        }
    }
}
