/*
 * A row of the weekly history list. type 1 carries the whole week statement and the bar entries
 * for its chart; type 2 carries a single day's stats. The fields of the other kind stay null, so
 * readers must check type first.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import com.github.mikephil.charting.data.BarEntry;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent$DailyStats;

import java.util.List;

/**
 * One row of the weekly history: the week's header with its chart bars (type 1) or one day's
 * stats (type 2).
 */
class WeeklyHistoryAdapter$Item {
    final int type;
    /**
     * Set only for type 1; null in a day row.
     */
    final GetWeeklyStatementEvent weeklyStatement;
    final List<BarEntry> dailyStatsBar;
    /**
     * Set only for type 2; null in a header row.
     */
    final GetWeeklyStatementEvent$DailyStats dailyStats;

    WeeklyHistoryAdapter$Item(GetWeeklyStatementEvent weeklyStatement, List<BarEntry> dailyStatsBar) {
        this.type = 1;
        this.weeklyStatement = weeklyStatement;
        this.dailyStatsBar = dailyStatsBar;
        this.dailyStats = null;
    }

    WeeklyHistoryAdapter$Item(GetWeeklyStatementEvent$DailyStats dailyStats) {
        this.type = 2;
        this.weeklyStatement = null;
        this.dailyStatsBar = null;
        this.dailyStats = dailyStats;
    }
}
