/*
 * Exposes the SplashScreen as a SplashViewContract on demand. get() asks the screen provider on
 * every call, so the contract is whatever screen that provider yields at that moment.
 */
package com.pridatro.driver.di.screen.impl.splash;

import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenComponent_SplashScreenModule_ProvideLandingViewContractFactory implements Factory {
    private final Provider<SplashScreen> screenProvider;

    @Override
    public final Object get() {
        // checkNotNull throws a NullPointerException carrying the given message if the screen came
        // back null.
        return Preconditions.checkNotNull(SplashScreenComponent$SplashScreenModule.provideLandingViewContract(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SplashScreenComponent_SplashScreenModule_ProvideLandingViewContractFactory(Provider<SplashScreen> provider) {
        this.screenProvider = provider;
    }

    public static Factory<SplashViewContract> create(Provider<SplashScreen> provider) {
        return new SplashScreenComponent_SplashScreenModule_ProvideLandingViewContractFactory(provider);
    }
}
