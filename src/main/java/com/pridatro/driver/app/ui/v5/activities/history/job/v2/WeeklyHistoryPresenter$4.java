/*
 * Filter predicate for the day rows: it keeps a day only when its job count is above zero, so days
 * with zero or negative counts get no row.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$DailyStats;

import rx.functions.Func1;

class WeeklyHistoryPresenter$4 implements Func1<GetWeeklyStatementEvent$DailyStats, Boolean> {
    final WeeklyHistoryPresenter presenter;

    WeeklyHistoryPresenter$4(WeeklyHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @NonNull
    public Boolean call(@NonNull GetWeeklyStatementEvent$DailyStats dailyStats) {
        return Boolean.valueOf(dailyStats.getJobCount() > 0);
    }
}
