/*
 * Dagger factory that builds an ActivityMonitor: each get() fetches the Application from its
 * provider and passes it to AppModule.createActivityMonitor, creating a new monitor every time.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.driver.utils.activity.ActivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideActivityMonitorFactory implements Factory<ActivityMonitor> {
    private final Provider<Application> applicationProvider;

    private AppModule_ProvideActivityMonitorFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final ActivityMonitor get() {
        // If the module ever returned null, checkNotNull would throw NullPointerException with
        // this message instead of handing null to the injection site.
        return Preconditions.checkNotNull(AppModule.createActivityMonitor(this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActivityMonitor> create(Provider<Application> applicationProvider) {
        return new AppModule_ProvideActivityMonitorFactory(applicationProvider);
    }
}
