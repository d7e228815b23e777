/*
 * Forwards a summarised scheme's nullable periodText, location and list of Reward entries, in that
 * order, to the superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_ScorecardCompact_SummarisedScheme extends $$AutoValue_ScorecardCompact_SummarisedScheme {

  $AutoValue_ScorecardCompact_SummarisedScheme(
      @Nullable String periodText,
      @Nullable String location,
      @Nullable List<Reward> rewards) {
    super(periodText, location, rewards);
  }
}
