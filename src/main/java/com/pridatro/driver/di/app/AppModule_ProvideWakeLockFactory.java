/*
 * Obtains a PowerManager.WakeLock from AppModule.createWakeLock, using the application resolved on
 * each get(). A null wake lock is rejected with a NullPointerException carrying the shown message.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the Dagger factory that creates a {@link PowerManager.WakeLock} instance.
 */
public final class AppModule_ProvideWakeLockFactory implements Factory<PowerManager.WakeLock> {

    private final Provider<Application> application;

    private AppModule_ProvideWakeLockFactory(
            Provider<Application> application) {
        this.application = application;
    }

    @Override
    public PowerManager.WakeLock get() {
        // This factory keeps no lock of its own; every call asks the module for a wake lock again.
        return Preconditions.checkNotNull(
                AppModule.createWakeLock(application.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PowerManager.WakeLock> create(Provider<Application> application) {
        return new AppModule_ProvideWakeLockFactory(application);
    }
}
