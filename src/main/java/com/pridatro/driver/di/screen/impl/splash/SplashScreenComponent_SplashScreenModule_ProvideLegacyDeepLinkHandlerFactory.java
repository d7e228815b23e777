/*
 * Produces a LegacyDeepLinkHandler on each get() by calling the module's no-argument method, so
 * every call yields a new handler.
 */
package com.pridatro.driver.di.screen.impl.splash;

import com.pridatro.driver.app.ui.v5.activities.landing.splash.LegacyDeepLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashScreenComponent_SplashScreenModule_ProvideLegacyDeepLinkHandlerFactory implements Factory {
    private final SplashScreenComponent$SplashScreenModule module;

    @Override
    public final Object get() {
        // No provider is consulted here; the static module method needs no input.
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.provideLegacyDeepLinkHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SplashScreenComponent_SplashScreenModule_ProvideLegacyDeepLinkHandlerFactory(SplashScreenComponent$SplashScreenModule splashScreenComponent$SplashScreenModule) {
        this.module = splashScreenComponent$SplashScreenModule;
    }

    /**
     * Entry point for building the factory; the constructor is private.
     */
    public static Factory<LegacyDeepLinkHandler> create(SplashScreenComponent$SplashScreenModule splashScreenComponent$SplashScreenModule) {
        return new SplashScreenComponent_SplashScreenModule_ProvideLegacyDeepLinkHandlerFactory(splashScreenComponent$SplashScreenModule);
    }
}
