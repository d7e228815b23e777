package com.pridatro.driver.di.screen.impl.ftue;

import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link FtuePickUpDropOffFragment}
 */
public abstract class FtuePickUpDropOffScreenComponent$Builder extends AndroidInjector.Builder<FtuePickUpDropOffFragment> {}
