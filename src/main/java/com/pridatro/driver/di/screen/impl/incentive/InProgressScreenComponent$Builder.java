package com.pridatro.driver.di.screen.impl.incentive;

import com.pridatro.driver.app.ui.v5.activities.incentive.InProgressScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link InProgressScreen}
 */
public abstract class InProgressScreenComponent$Builder extends AndroidInjector.Builder<InProgressScreen> {}
