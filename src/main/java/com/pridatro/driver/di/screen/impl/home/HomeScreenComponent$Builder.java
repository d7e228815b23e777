/*
 * Abstract Dagger builder, seeded with a HomeScreen, that produces its member injector.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;

import dagger.android.AndroidInjector;

public abstract class HomeScreenComponent$Builder extends AndroidInjector.Builder<HomeScreen> {}
