package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link FavouriteLocationSetTagFragment}
 */
public interface FavouriteLocationSetTagComponent extends AndroidInjector<FavouriteLocationSetTagFragment> {}
