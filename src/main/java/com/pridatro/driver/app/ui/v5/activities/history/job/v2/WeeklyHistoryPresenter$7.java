/*
 * Fills the placeholder bar list from the statement's daily stats: collect starts from the given
 * list, applies $7$2 to each day and emits that same list once the days run out. It runs as the
 * flatMap step after the seven empty entries are gathered.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.github.mikephil.charting.data.BarEntry;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class WeeklyHistoryPresenter$7 implements Func1<List<BarEntry>, Observable<List<BarEntry>>> {
    final WeeklyHistoryPresenter presenter;
    final GetWeeklyStatementEvent statement;

    WeeklyHistoryPresenter$7(WeeklyHistoryPresenter presenter, GetWeeklyStatementEvent statement) {
        this.presenter = presenter;
        this.statement = statement;
    }

    @Override
    public Observable<List<BarEntry>> call(List<BarEntry> barEntries) {
        return Observable.from(statement.getWeeklyStats().getDailyStats())
                .collect(new WeeklyHistoryPresenter$7$1(this, barEntries), new WeeklyHistoryPresenter$7$2(this));
    }
}
