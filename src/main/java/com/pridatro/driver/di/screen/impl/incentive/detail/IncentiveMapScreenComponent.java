package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link IncentiveMapScreen}
 */
public interface IncentiveMapScreenComponent extends AndroidInjector<IncentiveMapScreen> {}
