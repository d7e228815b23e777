/*
 * Callback receiving the index of the tapped bar in the weekly header chart.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

/**
 * Told the index of the week chart's bar (the day of the week) whose marker was tapped.
 */
public interface WeeklyHistoryHeaderViewHolder$DailyBarClickListener {
    void onDailyBarClick(int position);
}
