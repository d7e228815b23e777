/*
 * Builds the lifecycle transformer for the campaign scorecards screen. get() reads the screen from
 * the provider, and the module wraps it in a new transformer. Each call therefore yields a
 * distinct transformer tied to whatever screen the provider returns at that moment.
 */
package com.pridatro.driver.di.screen.impl.incentive.campaign;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignScorecardsComponent_CampaignScorecardsModule_ProvideLifecycleTransformerFactory implements Factory<LifecycleTransformer> {
  private final Provider<CampaignScorecardsScreen> campaignScorecardsScreenProvider;

  private CampaignScorecardsComponent_CampaignScorecardsModule_ProvideLifecycleTransformerFactory(
      Provider<CampaignScorecardsScreen> campaignScorecardsScreenProvider) {
    this.campaignScorecardsScreenProvider = campaignScorecardsScreenProvider;
  }

  @Override
  public LifecycleTransformer get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        CampaignScorecardsComponent$CampaignScorecardsModule.provideLifecycleTransformer(campaignScorecardsScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static Factory<LifecycleTransformer> create(
      Provider<CampaignScorecardsScreen> campaignScorecardsScreenProvider) {
    return new CampaignScorecardsComponent_CampaignScorecardsModule_ProvideLifecycleTransformerFactory(campaignScorecardsScreenProvider);
  }
}
