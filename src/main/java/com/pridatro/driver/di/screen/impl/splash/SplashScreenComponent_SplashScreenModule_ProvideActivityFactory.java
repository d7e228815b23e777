/*
 * Turns a screen provider into an Activity provider. Each get() fetches the current SplashScreen
 * and returns it unchanged through the module, failing fast with a NullPointerException if the
 * result is null.
 */
package com.pridatro.driver.di.screen.impl.splash;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenComponent_SplashScreenModule_ProvideActivityFactory implements Factory {
    private final Provider<SplashScreen> screenProvider;

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.provideActivity(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SplashScreenComponent_SplashScreenModule_ProvideActivityFactory(Provider<SplashScreen> provider) {
        this.screenProvider = provider;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static Factory<Activity> create(Provider<SplashScreen> provider) {
        return new SplashScreenComponent_SplashScreenModule_ProvideActivityFactory(provider);
    }
}
