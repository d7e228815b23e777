/*
 * Forwards enabled, url and summary unchanged to the superclass constructor. url and summary may
 * be null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement extends $$AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement {

  $AutoValue_GetWeeklyStatementEvent_WeeklyDriverStatement(
      boolean enabled,
      @Nullable String url,
      @Nullable GetWeeklyStatementEvent$WeeklyStatementSummary summary) {
    super(enabled, url, summary);
  }
}
