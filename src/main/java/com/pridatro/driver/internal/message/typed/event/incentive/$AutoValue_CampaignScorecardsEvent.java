/*
 * Forwards expires, active and scorecards unchanged to its superclass constructor; active and
 * scorecards are marked @Nullable, so either list may be absent.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

@SuppressWarnings("Immutable")
abstract class $AutoValue_CampaignScorecardsEvent extends $$AutoValue_CampaignScorecardsEvent {

    $AutoValue_CampaignScorecardsEvent(int expires, @Nullable List<ScorecardCompact> active,
            @Nullable List<ScorecardCompact> scorecards) {
        super(expires, active, scorecards);
    }

}
