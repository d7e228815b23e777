/*
 * Supplies the campaign scorecards screen as an Activity. get() takes the screen from the provider
 * and returns it through the module's provideActivity, which hands back the same object. It throws
 * NullPointerException with the given message if that object is null.
 */
package com.pridatro.driver.di.screen.impl.incentive.campaign;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignScorecardsComponent_CampaignScorecardsModule_ProvideActivityFactory implements Factory<Activity> {
  private final Provider<CampaignScorecardsScreen> campaignScorecardsScreenProvider;

  private CampaignScorecardsComponent_CampaignScorecardsModule_ProvideActivityFactory(
      Provider<CampaignScorecardsScreen> campaignScorecardsScreenProvider) {
    this.campaignScorecardsScreenProvider = campaignScorecardsScreenProvider;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        CampaignScorecardsComponent$CampaignScorecardsModule.provideActivity(campaignScorecardsScreenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Because the constructor is private, create() is the only way to build this factory. The stored
   * provider is read again on every get().
   */
  public static Factory<Activity> create(
      Provider<CampaignScorecardsScreen> campaignScorecardsScreenProvider) {
    return new CampaignScorecardsComponent_CampaignScorecardsModule_ProvideActivityFactory(campaignScorecardsScreenProvider);
  }
}
