package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveTermsScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link IncentiveTermsScreen}
 */
public abstract class IncentiveTermsComponent$Builder extends AndroidInjector.Builder<IncentiveTermsScreen> {}
