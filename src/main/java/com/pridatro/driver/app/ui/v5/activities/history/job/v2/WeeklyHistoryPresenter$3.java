/*
 * Wraps one day's stats in a day-row adapter item; as the map step after the job-count filter, it
 * only sees days with at least one job.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$DailyStats;

import rx.functions.Func1;

class WeeklyHistoryPresenter$3 implements Func1<GetWeeklyStatementEvent$DailyStats, WeeklyHistoryAdapter$Item> {
    final WeeklyHistoryPresenter presenter;

    WeeklyHistoryPresenter$3(WeeklyHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @NonNull
    public WeeklyHistoryAdapter$Item call(@NonNull GetWeeklyStatementEvent$DailyStats dailyStats) {
        return new WeeklyHistoryAdapter$Item(dailyStats);
    }
}
