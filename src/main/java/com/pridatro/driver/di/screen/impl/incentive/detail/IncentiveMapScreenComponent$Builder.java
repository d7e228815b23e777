package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link IncentiveMapScreen}
 */
public abstract class IncentiveMapScreenComponent$Builder extends AndroidInjector.Builder<IncentiveMapScreen> {}
