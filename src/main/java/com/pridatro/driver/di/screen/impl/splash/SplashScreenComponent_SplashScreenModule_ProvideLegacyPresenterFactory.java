/*
 * Builds a LegacySplashPresenter each time get() is called. It pulls the application, main shared
 * preferences and deep-link handler from their providers and passes them, in that order, to the
 * module method. Nothing is cached, so two calls give two presenters, each built from whatever the
 * providers return at that moment.
 */
package com.pridatro.driver.di.screen.impl.splash;

import android.app.Application;

import com.pridatro.driver.app.ui.v5.activities.landing.splash.LegacyDeepLinkHandler;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.LegacySplashPresenter;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenComponent_SplashScreenModule_ProvideLegacyPresenterFactory implements Factory {
    private final SplashScreenComponent$SplashScreenModule module;
    /**
     * These providers are held until get() runs; they are asked for values only then, never at
     * construction.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<MainSharedPrefs> mainSharedPrefsProvider;
    private final Provider<LegacyDeepLinkHandler> legacyDeepLinkHandlerProvider;

    @Override
    public final Object get() {
        // The providers are asked left to right. A null presenter triggers a NullPointerException
        // with the message shown.
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.provideLegacyPresenter(this.applicationProvider.get(), this.mainSharedPrefsProvider.get(), this.legacyDeepLinkHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SplashScreenComponent_SplashScreenModule_ProvideLegacyPresenterFactory(SplashScreenComponent$SplashScreenModule splashScreenComponent$SplashScreenModule, Provider<Application> provider, Provider<MainSharedPrefs> provider2, Provider<LegacyDeepLinkHandler> provider3) {
        this.module = splashScreenComponent$SplashScreenModule;
        this.applicationProvider = provider;
        this.mainSharedPrefsProvider = provider2;
        this.legacyDeepLinkHandlerProvider = provider3;
    }

    /**
     * Public entry point; the constructor is private, and the three providers are stored in the
     * order given.
     */
    public static Factory<LegacySplashPresenter> create(SplashScreenComponent$SplashScreenModule splashScreenComponent$SplashScreenModule, Provider<Application> provider, Provider<MainSharedPrefs> provider2, Provider<LegacyDeepLinkHandler> provider3) {
        return new SplashScreenComponent_SplashScreenModule_ProvideLegacyPresenterFactory(splashScreenComponent$SplashScreenModule, provider, provider2, provider3);
    }
}
