/*
 * Maps one weekly statement to the full list of adapter items by composing the presenter's helper
 * functions: $6, $7 and $5 produce the chart header, and $4 and $3 the day rows.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class WeeklyHistoryPresenter$2 implements Func1<GetWeeklyStatementEvent, Observable<List<WeeklyHistoryAdapter$Item>>> {
    final WeeklyHistoryPresenter presenter;

    WeeklyHistoryPresenter$2(WeeklyHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<List<WeeklyHistoryAdapter$Item>> call(GetWeeklyStatementEvent statement) {
        // concat subscribes to the header source first, so the header always comes before the day
        // rows, and toList then emits them as one list; getWeeklyStats() is dereferenced directly,
        // so it must not be null here.
        WeeklyHistoryPresenter presenter = this.presenter;
        // the weekly item with its bar chart entries, followed by one item per day that has jobs
        return Observable.concat(
                Observable.zip(Observable.just(statement),
                        Observable.range(0, 7)
                                .map(new WeeklyHistoryPresenter$6(presenter))
                                .toList()
                                .flatMap(new WeeklyHistoryPresenter$7(presenter, statement)),
                        new WeeklyHistoryPresenter$5(presenter)),
                Observable.from(statement.getWeeklyStats().getDailyStats())
                        .filter(new WeeklyHistoryPresenter$4(presenter))
                        .map(new WeeklyHistoryPresenter$3(presenter)))
                .toList();
    }
}
