package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link IncentivesScreen}
 */
public interface IncentiveScreenComponent extends AndroidInjector<IncentivesScreen> {}
