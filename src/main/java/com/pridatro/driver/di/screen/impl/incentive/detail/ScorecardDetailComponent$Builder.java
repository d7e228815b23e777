package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link ScorecardDetailScreen}
 */
public abstract class ScorecardDetailComponent$Builder extends AndroidInjector.Builder<ScorecardDetailScreen> {}
