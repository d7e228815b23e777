/*
 * Produces a PermissionManager on each get() by fetching the application and the splash screen
 * from their providers. It hands both to the module, which picks the localized strings and the
 * permission list. Every call builds a fresh manager, and a null result throws a
 * NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.splash;

import android.app.Application;

import com.pridatro.common.permissions.PermissionManager;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenComponent_SplashScreenModule_ProvidePermissionManagerFactory implements Factory {
    private final SplashScreenComponent$SplashScreenModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<SplashScreen> screenProvider;

    @Override
    public final Object get() {
        // The application is fetched before the screen, matching the module method's parameter
        // order.
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.providePermissionManager(this.applicationProvider.get(), this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SplashScreenComponent_SplashScreenModule_ProvidePermissionManagerFactory(SplashScreenComponent$SplashScreenModule splashScreenComponent$SplashScreenModule, Provider<Application> provider, Provider<SplashScreen> provider2) {
        this.module = splashScreenComponent$SplashScreenModule;
        this.applicationProvider = provider;
        this.screenProvider = provider2;
    }

    /**
     * Callers pass the application provider before the screen provider; they are stored in that
     * order.
     */
    public static Factory<PermissionManager> create(SplashScreenComponent$SplashScreenModule splashScreenComponent$SplashScreenModule, Provider<Application> provider, Provider<SplashScreen> provider2) {
        return new SplashScreenComponent_SplashScreenModule_ProvidePermissionManagerFactory(splashScreenComponent$SplashScreenModule, provider, provider2);
    }
}
