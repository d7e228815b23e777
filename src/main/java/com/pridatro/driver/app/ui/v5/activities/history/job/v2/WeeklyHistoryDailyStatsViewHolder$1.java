/*
 * Handles a tap on one day row of the weekly history. It keeps the holder, the bound item, the
 * item's date string and the shared date subject from bind time. On click it logs a
 * "HISTORY_WEEKLY"/"DATE" analytics event with four values: fare, job count, raw date and the
 * presenter's formatted current date. It then passes the tap to handleDateClick to emit the date.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.view.View;

import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$DailyStats;

import java.util.HashMap;
import java.util.Map;

import rx.subjects.PublishSubject;

class WeeklyHistoryDailyStatsViewHolder$1 implements View.OnClickListener {
    final WeeklyHistoryDailyStatsViewHolder holder;
    final WeeklyHistoryAdapter$Item item;
    final String dateString;
    final PublishSubject dateClickSubject;

    WeeklyHistoryDailyStatsViewHolder$1(final WeeklyHistoryDailyStatsViewHolder holder, final WeeklyHistoryAdapter$Item item,
                                        final String dateString, final PublishSubject dateClickSubject) {
        this.holder = holder;
        this.item = item;
        this.dateString = dateString;
        this.dateClickSubject = dateClickSubject;
    }

    @Override
    public void onClick(final View view) {
        WeeklyHistoryDailyStatsPresenter presenter = this.holder.presenter;
        GetWeeklyStatementEvent$DailyStats dailyStats = this.item.dailyStats;
        // The analytics event is logged before the date is parsed, so it is recorded even when the
        // date later fails to parse.
        Map<String, Object> params = new HashMap<>(4);
        params.put("TOTAL_FARE_EARNED", dailyStats.getFare());
        params.put("NUMBER_OF_JOBS_COMPLETED_DAY", dailyStats.getJobCount());
        params.put("DATE", dailyStats.getDate());
        params.put("CURRENT_DATE", presenter.formatCurrentDate(dailyStats.getDate()));
        presenter.analyticsManager.logStateEventWithMap("HISTORY_WEEKLY", "DATE", params);
        WeeklyHistoryDailyStatsViewHolder.handleDateClick(this.holder, view, this.dateString, this.dateClickSubject);
    }
}
