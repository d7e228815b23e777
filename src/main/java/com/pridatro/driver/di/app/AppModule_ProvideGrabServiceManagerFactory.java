/*
 * Dagger factory that builds the service manager: each get() resolves the Application and
 * Scheduler providers and constructs a new manager through AppModule.createGrabServiceManager.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideGrabServiceManagerFactory implements Factory<GrabServiceManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<Scheduler> schedulerProvider;

    private AppModule_ProvideGrabServiceManagerFactory(Provider<Application> applicationProvider, Provider<Scheduler> schedulerProvider) {
        this.applicationProvider = applicationProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final GrabServiceManager get() {
        // Three factories in this package produce plain Scheduler values (looper, main thread,
        // background), so the type alone does not tell them apart; which one arrives here is fixed
        // by the provider handed to create().
        return Preconditions.checkNotNull(AppModule.createGrabServiceManager(this.applicationProvider.get(), this.schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GrabServiceManager> create(Provider<Application> applicationProvider, Provider<Scheduler> schedulerProvider) {
        return new AppModule_ProvideGrabServiceManagerFactory(applicationProvider, schedulerProvider);
    }
}
