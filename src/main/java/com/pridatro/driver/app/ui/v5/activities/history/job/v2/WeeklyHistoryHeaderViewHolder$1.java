package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;
import java.util.Locale;

/**
 * Turns chart x values 1 to 7 into short, localized weekday names, passed through the converter.
 */
class WeeklyHistoryHeaderViewHolder$1 implements IAxisValueFormatter {
    final WeeklyHistoryHeaderViewHolder holder;

    WeeklyHistoryHeaderViewHolder$1(WeeklyHistoryHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        WeeklyHistoryHeaderPresenter presenter = holder.presenter;
        // 1 May 2017 is a Monday, so axis value 1 maps to Monday
        Calendar calendar = Calendar.getInstance();
        calendar.set(2017, Calendar.MAY, 1);
        // For example, x value 3 adds 2 days and gives Wednesday. Fractional x values are
        // truncated first.
        calendar.add(Calendar.DAY_OF_MONTH, ((int)value) - 1);
        return presenter.converter.convert(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
    }
}
