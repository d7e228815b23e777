/*
 * Creates a ScreenProgressDialog bound to the splash screen on each get(). It fetches the screen
 * from its provider at call time and throws a NullPointerException if the module returns null.
 */
package com.pridatro.driver.di.screen.impl.splash;

import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenComponent_SplashScreenModule_ProvideScreenProgressDialogFactory implements Factory {
    private final SplashScreenComponent$SplashScreenModule module;
    private final Provider<SplashScreen> screenProvider;

    @Override
    public final Object get() {
        // Builds a new dialog per call, so callers that need one shared dialog must hold on to the
        // first result.
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.provideScreenProgressDialog(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SplashScreenComponent_SplashScreenModule_ProvideScreenProgressDialogFactory(SplashScreenComponent$SplashScreenModule splashScreenComponent$SplashScreenModule, Provider<SplashScreen> provider) {
        this.module = splashScreenComponent$SplashScreenModule;
        this.screenProvider = provider;
    }

    /**
     * Public entry point; the screen provider passed here is the only source of the screen the
     * dialog is built for.
     */
    public static Factory<ScreenProgressDialog> create(SplashScreenComponent$SplashScreenModule splashScreenComponent$SplashScreenModule, Provider<SplashScreen> provider) {
        return new SplashScreenComponent_SplashScreenModule_ProvideScreenProgressDialogFactory(splashScreenComponent$SplashScreenModule, provider);
    }
}
