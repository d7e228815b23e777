package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveTermsScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link IncentiveTermsScreen}
 */
public interface IncentiveTermsComponent extends AndroidInjector<IncentiveTermsScreen> {}
