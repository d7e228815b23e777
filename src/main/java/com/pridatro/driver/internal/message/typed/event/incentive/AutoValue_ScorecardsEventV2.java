/*
 * Concrete ScorecardsEventV2 whose constructor forwards seven nullable values to
 * $AutoValue_ScorecardsEventV2 in declaration order: the three incentive lists first, then cursor,
 * offset, timestamp and meta.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_ScorecardsEventV2 extends $AutoValue_ScorecardsEventV2 {

  AutoValue_ScorecardsEventV2(
      @Nullable List<SummarisedIncentive> activeIncentives,
      @Nullable List<SummarisedIncentive> upcomingIncentives,
      @Nullable List<SummarisedIncentive> otherIncentives,
      @Nullable String cursor,
      @Nullable String offset,
      @Nullable String timestamp,
      @Nullable Meta meta) {
    super(activeIncentives, upcomingIncentives, otherIncentives, cursor, offset, timestamp, meta);
  }
}
