/*
 * Holds the state and helpers that the incentive card layouts bind to. These are null-safe checks
 * and lookups on a ScorecardItem's scorecard, string helpers, navigation to the campaign list and
 * to a scorecard's detail, and analytics events for view-all taps and card details. The mutable
 * fields are shared by every row of one adapter. CampaignScorecardsViewModel writes campaignId and
 * the section counts, and getCardCount reads the counts back when a card's details are tracked.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.UiUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;

public class ScorecardItemViewModel {

    public final Context context;
    public final CalendarUtils calendarUtils;
    public final AnalyticsManager analyticsManager;
    public final VibrateUtils vibrateUtils;

    /**
     * Counts stay 0 until a load writes them; getCardCount returns them by section name.
     */
    public long campaignId;
    public int activeNowCount = 0;
    public int upcomingCount = 0;
    public int everythingElseCount = 0;

    public ScorecardItemViewModel(@NonNull Context context,
                                  @NonNull CalendarUtils calendarUtils,
                                  @NonNull AnalyticsManager analyticsManager,
                                  @NonNull VibrateUtils vibrateUtils) {
        this.context = context;
        this.calendarUtils = calendarUtils;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
    }

    public static boolean hasCampaignCards(@NonNull CampaignItem item) {
        return item.scorecardItems != null && !item.scorecardItems.isEmpty();
    }

    public final void openCampaignScorecards(@NonNull CampaignItem item) {
        // Vibration, when enabled, comes before the screen starts; the campaign id and title
        // travel as extras through newIntent.
        vibrateUtils.vibrateMediumIfEnabled();
        context.startActivity(CampaignScorecardsScreen.newIntent(context, item.campaignId, item.campaign.getTitle()));
    }

    public final void openScorecardDetail(long scorecardId, @NonNull String scorecardType) {
        context.startActivity(ScorecardDetailScreen.createIntent(context, scorecardId, scorecardType));
    }

    public static boolean isRevoked(@Nullable ScorecardItem item) {
        // A null item counts as not revoked; any non-null revokedAt marks the card revoked.
        return item != null && item.scorecard.getRevokedAt() != null;
    }

    public static boolean hasRewards(@Nullable ScorecardItem item) {
        // All four conditions must hold; trackCampaignCardDetail relies on this check before
        // reading the reward progress's tier and progress.
        return item != null
                && item.scorecard.getRewardProgress() != null
                && item.scorecard.getScheme() != null
                && item.scorecard.getScheme().getRewards() != null
                && !item.scorecard.getScheme().getRewards().isEmpty();
    }

    public static boolean hasPerformance(@Nullable ScorecardItem item) {
        // A revoked card never shows performance, even with entries present.
        return !isRevoked(item)
                && item != null
                && item.scorecard.getPerformance() != null
                && item.scorecard.getPerformance().size() > 0;
    }

    public static boolean hasPerformanceAt(@Nullable ScorecardItem item, int position) {
        // True when an entry exists at position: with two entries, positions 0 and 1 pass and 2
        // fails.
        return item != null
                && item.scorecard.getPerformance() != null
                && item.scorecard.getPerformance().size() > position;
    }

    public static boolean containsText(@Nullable String source, @Nullable String subString) {
        // A null or empty value for either string gives false rather than an exception.
        return StringUtils.isEmpty(source) || StringUtils.isEmpty(subString) ? false : source.contains(subString);
    }

    public static String removeText(@Nullable String source, @Nullable String subString) {
        // With nothing to remove, the source comes back unchanged, null included.
        if (StringUtils.isEmpty(source) || StringUtils.isEmpty(subString)) {
            return source;
        } else {
            // Every occurrence is removed and the ends trimmed: removing "trips" from "10 trips"
            // gives "10".
            return containsText(source, subString) ? source.replace(subString, "").trim() : source;
        }
    }

    @Nullable
    public static String performanceRawTargetAt(@Nullable ScorecardItem item, int position) {
        // Positions past the end, a null item or a null list give null instead of throwing.
        return item != null
                && item.scorecard.getPerformance() != null
                && position < item.scorecard.getPerformance().size()
                ? item.scorecard.getPerformance().get(position).getRawTarget()
                : null;
    }

    public static double percentOf(int value) {
        // Divides as a double, so 75 becomes 0.75 rather than the 0 that integer division would
        // give.
        return (double) value / 100;
    }

    public static int performanceIconAt(@Nullable ScorecardItem item, int position) {
        // An item without an entry at position passes null on to getReasonIcon.
        return UiUtils.getReasonIcon(
                item != null
                        && item.scorecard.getPerformance() != null
                        && position < item.scorecard.getPerformance().size()
                        ? item.scorecard.getPerformance().get(position).getIcon()
                        : null);
    }

    @VisibleForTesting
    public final void trackViewAll(@NonNull CampaignItem item, int position) {
        // The event name depends only on whether the campaign has ended.
        String eventName = item.ended
                ? "INCENTIVE_LIST_SCREEN_ENDED"
                : "INCENTIVE_LIST_SCREEN_IN_PROGRESS";

        AnalyticsParamBuilder builder = new AnalyticsParamBuilder();
        // The card count is left out when the list is null; an empty list still reports 0.
        if (item.scorecardItems != null) {
            int numberOfCampaignCards = item.scorecardItems.size();
            builder.params.putNumber("NUMBER_OF_CAMPAIGN_CARDS", numberOfCampaignCards);
        }
        builder.params.putNumber("POSITION_OF_VIEW_ALL", position);
        // The date range comes out as "start - end", each part formatted by formatRange.
        builder.withIncentiveDateRange(formatRange(item.campaign.getStartTime(), item.campaign.getEndTime()));
        builder.withCampaignId(item.campaignId);
        // Total payout is reported only for ended campaigns that have one.
        if (item.ended && item.campaign.getPayout() != null) {
            String totalEstimatedPayout = item.campaign.getPayout().getAmount();
            builder.params.putString("TOTAL_ESTIMATED_PAYOUT", totalEstimatedPayout);
        }

        analyticsManager.logStateEventWithParams(
                eventName, "VIEW_ALL_CAMPAIGN_INCENTIVES", builder.params);
    }

    @VisibleForTesting
    public final void trackCampaignCardDetail(@NonNull ScorecardItem item,
                                              long campaignId, String formattedDateRange,
                                              int itemPosition, @NonNull String eventName) {
        AnalyticsParamBuilder builder = new AnalyticsParamBuilder();
        // Section and its card count go together; a card without a section reports neither.
        if (!StringUtils.isEmpty(item.section)) {
            builder.withSection(item.section);
            builder.withNumberOfCardsInSection(getCardCount(item));
        }

        builder.withIncentiveDateRange(formattedDateRange);

        // Falls back to the scheme's time range when the period has none
        String incentiveStartEndTime =
                (item.scorecard.getPeriod() != null && !StringUtils.isEmpty(item.scorecard.getPeriod().getTimeRange()))
                        ? item.scorecard.getPeriod().getTimeRange()
                        : (item.scorecard.getScheme() != null && !StringUtils.isEmpty(item.scorecard.getScheme().getPeriodText()))
                        ? item.scorecard.getScheme().getPeriodText()
                        : "";

        builder.params.putString("INCENTIVE_START_END_TIME_RANGE", incentiveStartEndTime);
        builder.withTargetType(item.getTargetType());
        builder.withRewardType(item.getRewardType());
        builder.withLocation(
                item.scorecard.getScheme() != null ? item.scorecard.getScheme().getLocation() : null);

        // A position of 0 or below is left out of the params.
        if (itemPosition > 0) {
            builder.params.putNumber("CAMPAIGN_CARD_NUMBER", itemPosition);
        }

        // Tier and progress are read only after hasRewards has confirmed that rewardProgress is
        // non-null.
        if (hasRewards(item)) {
            builder.withCurrentTier(item.scorecard.getRewardProgress().getTier());
            builder.withPercentageOfProgressBar(item.scorecard.getRewardProgress().getProgress());
        }

        // A card reports either its estimated payout or, when there is no payout, the period's
        // elapse, never both.
        if (item.scorecard.getPayout() != null) {
            builder.withEstimatedPayout(item.scorecard.getPayout().getAmount());
        } else {
            builder.withElapse(item.scorecard.getPeriod() != null ? item.scorecard.getPeriod().getElapse() : null);
        }

        builder.withCampaignId(campaignId);

        analyticsManager.logStateEventWithParams(eventName, "INCENTIVE_CAMPAIGN_CARD_DETAILS", builder.params);
    }

    @VisibleForTesting
    public final int getCardCount(@NonNull IncentiveItem item) {
        // Unknown or empty sections give 0. The counts come from fields on this shared instance;
        // for example, ACTIVE_NOW returns activeNowCount as last written by a load.
        int cardCount = 0;
        if (!StringUtils.isEmpty(item.section)) {
            switch (item.section) {
                case "ACTIVE_NOW":
                    cardCount = activeNowCount;
                    break;
                case "UPCOMING":
                    cardCount = upcomingCount;
                    break;
                case "EVERYTHING_ELSE":
                    cardCount = everythingElseCount;
                    break;
            }
        }
        return cardCount;
    }

    public final String formatRange(long timestampStart, long timestampEnd) {
        // Both ends use the same day-month formatting, joined by a spaced hyphen.
        return calendarUtils.formatDayMonthMillis(timestampStart) + " - " + calendarUtils.formatDayMonthMillis(timestampEnd);
    }
}
