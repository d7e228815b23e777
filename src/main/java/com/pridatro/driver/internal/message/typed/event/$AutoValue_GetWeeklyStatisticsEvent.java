/*
 * Forwards the nullable list of GetWeeklyStatementEvent$DailyStats unchanged to the weekly
 * statistics event's superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_GetWeeklyStatisticsEvent extends $$AutoValue_GetWeeklyStatisticsEvent {

  $AutoValue_GetWeeklyStatisticsEvent(
      @Nullable List<GetWeeklyStatementEvent$DailyStats> statistics) {
    super(statistics);
  }
}
