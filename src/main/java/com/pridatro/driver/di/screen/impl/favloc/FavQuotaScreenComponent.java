package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link FavQuotaScreen}
 */
public interface FavQuotaScreenComponent extends AndroidInjector<FavQuotaScreen> {}
