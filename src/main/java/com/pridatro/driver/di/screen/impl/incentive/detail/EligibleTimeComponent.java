package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link EligibleTimeScreen}
 */
public interface EligibleTimeComponent extends AndroidInjector<EligibleTimeScreen> {}
