/*
 * Forwards fares, incentives, miscellaneous and total, all nullable strings, unchanged and in that
 * order to the superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GetWeeklyStatementEvent_WeeklyEarnings extends $$AutoValue_GetWeeklyStatementEvent_WeeklyEarnings {

  $AutoValue_GetWeeklyStatementEvent_WeeklyEarnings(
      @Nullable String fares,
      @Nullable String incentives,
      @Nullable String miscellaneous,
      @Nullable String total) {
    super(fares, incentives, miscellaneous, total);
  }
}
