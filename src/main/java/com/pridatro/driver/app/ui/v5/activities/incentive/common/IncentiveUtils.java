/*
 * Static helpers that turn a scorecard's reward tier list into card text. A null or empty list
 * gives null from both.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.common;

import android.support.annotation.Nullable;

import com.pridatro.driver.internal.message.typed.event.incentive.Reward;

import java.util.List;

/**
 * Texts of a scheme's reward tiers for the scorecard cards.
 */
public final class IncentiveUtils {

    private IncentiveUtils() {
    }

    /** The amount of the highest tier; null without rewards. */
    @Nullable
    public static String summariseRewards(@Nullable List<Reward> rewards) {
        if (rewards == null || rewards.isEmpty()) {
            return null;
        }
        // The scan keeps the first reward among equal tiers because it uses a strict >, e.g. tiers
        // 1, 3, 3 return the first tier-3 amount.
        Reward top = rewards.get(0);
        for (Reward reward : rewards) {
            if (reward.getTier() > top.getTier()) {
                top = reward;
            }
        }
        return top.getAmount();
    }

    /** One line per tier in the given order, "tier: amount"; null without rewards. */
    @Nullable
    public static String describeRewards(@Nullable List<Reward> rewards) {
        if (rewards == null || rewards.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Reward reward : rewards) {
            // The newline goes only between entries, e.g. two tiers give "1: 10\n2: 20" with no
            // trailing newline.
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(reward.getTier()).append(": ").append(reward.getAmount());
        }
        return sb.toString();
    }
}
