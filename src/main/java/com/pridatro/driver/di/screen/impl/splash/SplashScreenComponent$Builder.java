package com.pridatro.driver.di.screen.impl.splash;

import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;

import dagger.android.AndroidInjector;

/**
 * Builder of the injector for {@link SplashScreen}
 */
public abstract class SplashScreenComponent$Builder extends AndroidInjector.Builder<SplashScreen> {}
