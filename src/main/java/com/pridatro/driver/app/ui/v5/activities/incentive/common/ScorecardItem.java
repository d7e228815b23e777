/*
 * Incentive list row for one scorecard, with type 3 when in progress or 4 when ended. The fields
 * for reward summary and details start null and are set by the caller. The getters expose the
 * names of the target and reward types and give null when the scorecard has no such pair.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.driver.internal.message.typed.event.incentive.NameValuePair;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardCompact;

/**
 * A scorecard row: type 3 in progress, 4 ended.
 */
public class ScorecardItem extends IncentiveItem {

    @NonNull
    public final ScorecardCompact scorecard;
    public boolean showGrabStats;
    @Nullable
    public String rewardSummary;
    @Nullable
    public String rewardDetails;

    public ScorecardItem(int type, @NonNull ScorecardCompact scorecard, @Nullable String section) {
        super(section, type);
        this.scorecard = scorecard;
    }

    /** A card inside a campaign row; its type follows the scorecard's own state. */
    public ScorecardItem(@NonNull ScorecardCompact scorecard, @Nullable String section, boolean showGrabStats) {
        // The type follows the scorecard: isEnded gives 4, otherwise 3.
        this(scorecard.isEnded() ? 4 : 3, scorecard, section);
        this.showGrabStats = showGrabStats;
    }

    @Nullable
    public final String getTargetType() {
        return nameOf(scorecard.getTargetType());
    }

    @Nullable
    public final String getRewardType() {
        return nameOf(scorecard.getRewardType());
    }

    @Nullable
    private static String nameOf(@Nullable NameValuePair pair) {
        // A missing pair gives null instead of throwing, so the getters are null-safe.
        return pair == null ? null : pair.getName();
    }
}
