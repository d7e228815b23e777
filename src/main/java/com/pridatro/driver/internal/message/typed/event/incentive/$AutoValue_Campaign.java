/*
 * Adds no members and only forwards its seven constructor arguments, in the order received, to
 * $$AutoValue_Campaign, which holds the fields.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_Campaign extends $$AutoValue_Campaign {

  $AutoValue_Campaign(
      long id,
      long startTime,
      long endTime,
      @Nullable String title,
      @Nullable String desc,
      @Nullable Campaign$Payout payout,
      @Nullable List<ScorecardCompact> scorecards) {
    // Arguments are passed through unchanged. The two leading longs after id, startTime and
    // endTime, can be swapped without a compile error.
    super(id, startTime, endTime, title, desc, payout, scorecards);
  }
}
