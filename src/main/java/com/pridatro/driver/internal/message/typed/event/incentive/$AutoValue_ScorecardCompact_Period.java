/*
 * Forwards a period's nullable timeRange and elapse strings, in that order, to the superclass
 * constructor.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_ScorecardCompact_Period extends $$AutoValue_ScorecardCompact_Period {

  $AutoValue_ScorecardCompact_Period(
      @Nullable String timeRange,
      @Nullable String elapse) {
    super(timeRange, elapse);
  }
}
