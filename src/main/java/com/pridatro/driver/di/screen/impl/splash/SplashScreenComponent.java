package com.pridatro.driver.di.screen.impl.splash;

import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;

import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@link SplashScreen}
 */
public interface SplashScreenComponent extends AndroidInjector<SplashScreen> {}
