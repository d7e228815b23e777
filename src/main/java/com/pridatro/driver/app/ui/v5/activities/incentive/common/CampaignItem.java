/*
 * An incentive list row of type 5 that holds its campaign, the campaign's id and whether it
 * belongs to the ended tab. The scorecard cards are attached later through scorecardItems.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.common;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.driver.internal.message.typed.event.incentive.Campaign;

import java.util.List;

/**
 * A campaign row (type 5) with the cards of its scorecards.
 */
public class CampaignItem extends IncentiveItem {

    @NonNull
    public final Campaign campaign;
    /**
     * Read from the campaign once, at construction.
     */
    public final long campaignId;
    /** True on the ended tab (the one that shows the totals of ended incentives). */
    public final boolean ended;
    @Nullable
    public List<ScorecardItem> scorecardItems;

    public CampaignItem(@NonNull Campaign campaign, @Nullable String section, boolean ended) {
        super(section, 5);
        this.campaign = campaign;
        this.campaignId = campaign.getId();
        this.ended = ended;
    }
}
