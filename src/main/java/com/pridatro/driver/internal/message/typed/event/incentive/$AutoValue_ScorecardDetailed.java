/*
 * Forwards the twelve ScorecardDetailed values unchanged to $$AutoValue_ScorecardDetailed. The
 * @Nullable marks match the JSON adapter, which leaves a reference property null when its key is
 * missing, while id, rideCount, updatedAt and schemeId are primitives and cannot be null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

@SuppressWarnings("Immutable")
abstract class $AutoValue_ScorecardDetailed extends $$AutoValue_ScorecardDetailed {

    $AutoValue_ScorecardDetailed(long id, int rideCount, @Nullable List<ScorecardDetailed$Progress> progress,
            @Nullable List<DriverPerformance> performance, long updatedAt, @Nullable Payout payout,
            @Nullable NameValuePair targetType, @Nullable NameValuePair rewardType, int schemeId,
            @Nullable ScorecardDetailed$DetailedScheme scheme, @Nullable RewardProgress rewardProgress, @Nullable Long revokedAt) {
        super(id, rideCount, progress, performance, updatedAt, payout, targetType, rewardType, schemeId, scheme, rewardProgress, revokedAt);
    }

}
