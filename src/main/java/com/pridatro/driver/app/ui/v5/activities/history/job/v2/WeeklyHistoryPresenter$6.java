/*
 * Maps each index from range(0, 7) to an empty bar: index 0 becomes x 1 (Monday) and index 6
 * becomes x 7, all at height defaultValue, which is always 0.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.github.mikephil.charting.data.BarEntry;

import rx.functions.Func1;

class WeeklyHistoryPresenter$6 implements Func1<Integer, BarEntry> {
    final WeeklyHistoryPresenter presenter;
    final float defaultValue;

    WeeklyHistoryPresenter$6(WeeklyHistoryPresenter presenter) {
        this.presenter = presenter;
        this.defaultValue = 0f;
    }

    @Override
    public BarEntry call(Integer integer) {
        return new BarEntry(integer.intValue() + 1, this.defaultValue);
    }
}
