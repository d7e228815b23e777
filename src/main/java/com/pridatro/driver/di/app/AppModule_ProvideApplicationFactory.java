/*
 * Dagger factory that narrows the application object to android.app.Application: get() fetches it
 * from its provider and returns the same object via AppModule.asApplication.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.driver.GrabApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
    private final Provider<GrabApplication> grabApplicationProvider;

    private AppModule_ProvideApplicationFactory(Provider<GrabApplication> grabApplicationProvider) {
        this.grabApplicationProvider = grabApplicationProvider;
    }

    @Override
    public final Application get() {
        // Because nothing is created, a null from the provider fails right here with
        // NullPointerException and this message rather than later at a use site.
        return Preconditions.checkNotNull(AppModule.asApplication(this.grabApplicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(Provider<GrabApplication> grabApplicationProvider) {
        return new AppModule_ProvideApplicationFactory(grabApplicationProvider);
    }
}
