/*
 * Assigns the screen's package-private viewModel and adapter fields directly, which only works
 * from inside the screen's package.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.campaign;

public final class CampaignScorecardsScreen_MembersInjector {
    public static void injectViewModel(CampaignScorecardsScreen campaignScorecardsScreen, CampaignScorecardsViewModel viewModel) {
        campaignScorecardsScreen.viewModel = viewModel;
    }

    public static void injectAdapter(CampaignScorecardsScreen campaignScorecardsScreen, CampaignScorecardsAdapter adapter) {
        campaignScorecardsScreen.adapter = adapter;
    }
}
