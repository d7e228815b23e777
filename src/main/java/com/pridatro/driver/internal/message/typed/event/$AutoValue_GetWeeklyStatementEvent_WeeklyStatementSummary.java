/*
 * Forwards weeklyTotal, earnings and deductions unchanged to the superclass constructor. All three
 * may be null and none is checked here.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary extends $$AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary {

  $AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary(
      @Nullable String weeklyTotal,
      @Nullable GetWeeklyStatementEvent$WeeklyEarnings earnings,
      @Nullable GetWeeklyStatementEvent$WeeklyDeductions deductions) {
    super(weeklyTotal, earnings, deductions);
  }
}
