package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link FavSavedScreen}
 */
public abstract class FavSavedScreenComponent$Builder extends AndroidInjector.Builder<FavSavedScreen> {}
