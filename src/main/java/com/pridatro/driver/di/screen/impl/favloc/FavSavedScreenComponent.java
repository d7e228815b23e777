package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link FavSavedScreen}
 */
public interface FavSavedScreenComponent extends AndroidInjector<FavSavedScreen> {}
