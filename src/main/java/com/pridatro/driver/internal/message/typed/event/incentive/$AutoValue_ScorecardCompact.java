/*
 * Forwards the eleven ScorecardCompact values unchanged to its superclass constructor. Every
 * reference parameter is marked @Nullable, while id and schemeId are primitives and cannot be
 * null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

@SuppressWarnings("Immutable")
abstract class $AutoValue_ScorecardCompact extends $$AutoValue_ScorecardCompact {

    $AutoValue_ScorecardCompact(long id, @Nullable String state, @Nullable Payout payout,
            @Nullable NameValuePair targetType, @Nullable NameValuePair rewardType, @Nullable ScorecardCompact$Period period, int schemeId,
            @Nullable ScorecardCompact$SummarisedScheme scheme, @Nullable RewardProgress rewardProgress,
            @Nullable List<DriverPerformance> performance, @Nullable Long revokedAt) {
        super(id, state, payout, targetType, rewardType, period, schemeId, scheme, rewardProgress, performance, revokedAt);
    }

}
