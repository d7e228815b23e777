/*
 * Adds no state: its constructor forwards all eleven ScorecardCompact values to
 * $$$AutoValue_ScorecardCompact, which stores them.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import java.util.List;

abstract class $$AutoValue_ScorecardCompact extends $$$AutoValue_ScorecardCompact {
  $$AutoValue_ScorecardCompact(
      long id,
      String state,
      Payout payout,
      NameValuePair targetType,
      NameValuePair rewardType,
      ScorecardCompact$Period period,
      int schemeId,
      ScorecardCompact$SummarisedScheme scheme,
      RewardProgress rewardProgress,
      List<DriverPerformance> performance,
      Long revokedAt) {
    // The super call keeps the exact parameter order; targetType and rewardType share a type, so a
    // swap would still compile.
    super(
        id,
        state,
        payout,
        targetType,
        rewardType,
        period,
        schemeId,
        scheme,
        rewardProgress,
        performance,
        revokedAt);
  }
}
