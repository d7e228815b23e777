/*
 * Passes date, fare, earnings and jobCount unchanged and in that order to the superclass
 * constructor. The strings may be null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GetWeeklyStatementEvent_DailyStats extends $$AutoValue_GetWeeklyStatementEvent_DailyStats {

  $AutoValue_GetWeeklyStatementEvent_DailyStats(
      @Nullable String date,
      @Nullable String fare,
      @Nullable String earnings,
      int jobCount) {
    super(date, fare, earnings, jobCount);
  }
}
