/*
 * Builds the scorecard item view model for the campaign scorecards screen. get() asks four
 * providers for the screen, calendar helper, analytics manager and vibrate helper, and the module
 * passes them to a new item view model. That view model is the single input the module's adapter
 * method takes, so this factory sits at the bottom of the adapter's chain. The private constructor
 * means callers go through create().
 */
package com.pridatro.driver.di.screen.impl.incentive.campaign;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;
import com.pridatro.driver.app.ui.v5.activities.incentive.common.ScorecardItemViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignScorecardsComponent_CampaignScorecardsModule_ProvideSummarisedScorecardItemViewModelFactory implements Factory<ScorecardItemViewModel> {
  private final Provider<CampaignScorecardsScreen> screenProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private CampaignScorecardsComponent_CampaignScorecardsModule_ProvideSummarisedScorecardItemViewModelFactory(
      Provider<CampaignScorecardsScreen> screenProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public ScorecardItemViewModel get() {
    // Providers are asked left to right in parameter order, so a throw from any of them stops the
    // build before the later ones run. A null view model raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        CampaignScorecardsComponent$CampaignScorecardsModule.provideSummarisedScorecardItemViewModel(screenProvider.get(), calendarUtilsProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Provider order matches the module's parameter order: screen, calendar helper, analytics
   * manager, vibrate helper.
   */
  public static Factory<ScorecardItemViewModel> create(
      Provider<CampaignScorecardsScreen> screenProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new CampaignScorecardsComponent_CampaignScorecardsModule_ProvideSummarisedScorecardItemViewModelFactory(screenProvider, calendarUtilsProvider, analyticsManagerProvider, vibrateUtilsProvider);
  }
}
