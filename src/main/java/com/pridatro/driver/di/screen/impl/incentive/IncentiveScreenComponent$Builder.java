package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link IncentivesScreen}
 */
public abstract class IncentiveScreenComponent$Builder extends AndroidInjector.Builder<IncentivesScreen> {}
