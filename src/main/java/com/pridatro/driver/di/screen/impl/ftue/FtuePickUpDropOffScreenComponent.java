package com.pridatro.driver.di.screen.impl.ftue;

import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link FtuePickUpDropOffFragment} (a pick-up or drop-off step)
 */
public interface FtuePickUpDropOffScreenComponent extends AndroidInjector<FtuePickUpDropOffFragment> {}
