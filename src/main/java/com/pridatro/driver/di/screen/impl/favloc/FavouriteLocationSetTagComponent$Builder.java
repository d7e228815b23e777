package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link FavouriteLocationSetTagFragment}
 */
public abstract class FavouriteLocationSetTagComponent$Builder extends AndroidInjector.Builder<FavouriteLocationSetTagFragment> {}
