package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link EligibleTimeScreen}
 */
public abstract class EligibleTimeComponent$Builder extends AndroidInjector.Builder<EligibleTimeScreen> {}
