/*
 * Passes all twelve ScorecardDetailed values, unchanged and in the same order, to the
 * $$$AutoValue_ScorecardDetailed constructor, and adds no fields or behaviour of its own.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import java.util.List;

abstract class $$AutoValue_ScorecardDetailed extends $$$AutoValue_ScorecardDetailed {

    $$AutoValue_ScorecardDetailed(long id, int rideCount, List<ScorecardDetailed$Progress> progress,
            List<DriverPerformance> performance, long updatedAt, Payout payout,
            NameValuePair targetType, NameValuePair rewardType, int schemeId,
            ScorecardDetailed$DetailedScheme scheme, RewardProgress rewardProgress, Long revokedAt) {
        super(id, rideCount, progress, performance, updatedAt, payout, targetType, rewardType, schemeId, scheme, rewardProgress, revokedAt);
    }

}
