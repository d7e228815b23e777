package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.driver.app.ui.v5.activities.incentive.EndedScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link EndedScreen}
 */
public interface EndedScreenComponent extends AndroidInjector<EndedScreen> {}
