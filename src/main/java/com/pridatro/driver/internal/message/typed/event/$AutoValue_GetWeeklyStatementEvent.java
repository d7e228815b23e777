/*
 * Forwards startDate, endDate, weeklyStats and statement, all nullable, unchanged and in that
 * order to the superclass constructor, with no checks of its own.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GetWeeklyStatementEvent extends $$AutoValue_GetWeeklyStatementEvent {

  $AutoValue_GetWeeklyStatementEvent(
      @Nullable String startDate,
      @Nullable String endDate,
      @Nullable GetWeeklyStatementEvent$WeeklyStats weeklyStats,
      @Nullable GetWeeklyStatementEvent$WeeklyDriverStatement statement) {
    super(startDate, endDate, weeklyStats, statement);
  }
}
