package com.pridatro.driver.di.screen.impl.incentive.ride;

import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link EligibleRidesScreen}
 */
public abstract class EligibleRidesComponent$Builder extends AndroidInjector.Builder<EligibleRidesScreen> {}
