package com.pridatro.driver.di.screen.impl.incentive.campaign;

import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link CampaignScorecardsScreen}
 */
public abstract class CampaignScorecardsComponent$Builder extends AndroidInjector.Builder<CampaignScorecardsScreen> {}
