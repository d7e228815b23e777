/*
 * Wraps the splash screen in a new LifecycleTransformer on every get(), taking the screen from its
 * provider at call time, and rejects a null result with a NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.splash;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenComponent_SplashScreenModule_ProvideLifecycleTransformerFactory implements Factory {
    /**
     * Read only inside get(), never at construction.
     */
    private final Provider<SplashScreen> screenProvider;

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.provideLifecycleTransformer(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SplashScreenComponent_SplashScreenModule_ProvideLifecycleTransformerFactory(Provider<SplashScreen> provider) {
        this.screenProvider = provider;
    }

    /**
     * Static entry point; the constructor is private.
     */
    public static Factory<LifecycleTransformer> create(Provider<SplashScreen> provider) {
        return new SplashScreenComponent_SplashScreenModule_ProvideLifecycleTransformerFactory(provider);
    }
}
