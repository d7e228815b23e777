/*
 * Looks up the WindowManager through AppModule.getWindowManager, using the application resolved on
 * each get(). A null result becomes a NullPointerException, so callers of this factory never
 * receive null.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory that creates a {@link WindowManager} instance.
 */
public final class AppModule_ProvideWindowManagerFactory implements Factory<WindowManager> {

    private final Provider<Application> application;

    private AppModule_ProvideWindowManagerFactory(
            Provider<Application> application) {
        this.application = application;
    }

    @Override
    public WindowManager get() {
        // No instance is cached here, so every get() repeats the lookup.
        return Preconditions.checkNotNull(
                AppModule.getWindowManager(application.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WindowManager> create(Provider<Application> application) {
        return new AppModule_ProvideWindowManagerFactory(application);
    }
}
