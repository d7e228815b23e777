/*
 * Initial-state factory for collect that hands back the given list itself, so the daily stats are
 * written into the seven placeholder entries in place rather than into a new list.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

import rx.functions.Func0;

class WeeklyHistoryPresenter$7$1 implements Func0<List<BarEntry>> {
    final WeeklyHistoryPresenter$7 parent;
    final List<BarEntry> list;

    WeeklyHistoryPresenter$7$1(WeeklyHistoryPresenter$7 parent, List<BarEntry> list) {
        this.parent = parent;
        this.list = list;
    }

    @Override
    public List<BarEntry> call() {
        return this.list;
    }
}
