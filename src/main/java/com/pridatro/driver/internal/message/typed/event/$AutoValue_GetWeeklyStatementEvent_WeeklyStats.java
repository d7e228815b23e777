/*
 * Forwards totalFare, jobCount and dailyStats unchanged to the superclass constructor. The list
 * reference is passed as given and may be null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_GetWeeklyStatementEvent_WeeklyStats extends $$AutoValue_GetWeeklyStatementEvent_WeeklyStats {

  $AutoValue_GetWeeklyStatementEvent_WeeklyStats(
      @Nullable String totalFare,
      int jobCount,
      @Nullable List<GetWeeklyStatementEvent$DailyStats> dailyStats) {
    super(totalFare, jobCount, dailyStats);
  }
}
