package com.pridatro.driver.di.screen.impl.favloc;

import com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link FavQuotaScreen}
 */
public abstract class FavQuotaScreenComponent$Builder extends AndroidInjector.Builder<FavQuotaScreen> {}
