/*
 * Zip combiner that pairs the statement with its filled bar entries into the header adapter item;
 * because one side is a single just(statement), it runs at most once per statement.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.github.mikephil.charting.data.BarEntry;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;

import java.util.List;

import rx.functions.Func2;

class WeeklyHistoryPresenter$5 implements Func2<GetWeeklyStatementEvent, List<BarEntry>, WeeklyHistoryAdapter$Item> {
    final WeeklyHistoryPresenter presenter;

    WeeklyHistoryPresenter$5(WeeklyHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final WeeklyHistoryAdapter$Item call(GetWeeklyStatementEvent item, List<BarEntry> barEntries) {
        return new WeeklyHistoryAdapter$Item(item, barEntries);
    }
}
