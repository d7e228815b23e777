/*
 * Builds the campaign scorecards adapter. Each get() asks the provider for a scorecard item view
 * model and passes it to the module, which wraps it in a new adapter. The result is one fresh
 * adapter per call, built around whatever item view model the provider returns.
 */
package com.pridatro.driver.di.screen.impl.incentive.campaign;

import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsAdapter;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsAdapterFactory implements Factory<CampaignScorecardsAdapter> {
  private final Provider<ScorecardItemViewModel> scorecardItemViewModelProvider;

  private CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsAdapterFactory(
      Provider<ScorecardItemViewModel> scorecardItemViewModelProvider) {
    this.scorecardItemViewModelProvider = scorecardItemViewModelProvider;
  }

  @Override
  public CampaignScorecardsAdapter get() {
    // A null from the module throws NullPointerException carrying this message, so consumers never
    // receive a null adapter.
    return Preconditions.checkNotNull(
        CampaignScorecardsComponent$CampaignScorecardsModule.provideCampaignScorecardsAdapter(scorecardItemViewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that stands in for the private constructor, storing the provider without
   * checking it.
   */
  public static Factory<CampaignScorecardsAdapter> create(
      Provider<ScorecardItemViewModel> scorecardItemViewModelProvider) {
    return new CampaignScorecardsComponent_CampaignScorecardsModule_ProvideCampaignScorecardsAdapterFactory(scorecardItemViewModelProvider);
  }
}
