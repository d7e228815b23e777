/*
 * Dagger factory that exposes the service manager as a ConnectionStatusHolder: get() fetches the
 * GrabServiceManager from its provider and returns that same object under the narrower type, after
 * a non-null check.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideGrabServiceConnectionIndicatorFactory implements Factory<ConnectionStatusHolder> {
    private final Provider<GrabServiceManager> grabServiceManagerProvider;

    private AppModule_ProvideGrabServiceConnectionIndicatorFactory(Provider<GrabServiceManager> grabServiceManagerProvider) {
        this.grabServiceManagerProvider = grabServiceManagerProvider;
    }

    @Override
    public final ConnectionStatusHolder get() {
        // Whether this is the same manager other consumers see depends only on the provider passed
        // to create(); if that provider always returns one instance, both types resolve to one
        // object.
        return Preconditions.checkNotNull(AppModule.asConnectionStatusHolder(this.grabServiceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectionStatusHolder> create(Provider<GrabServiceManager> grabServiceManagerProvider) {
        return new AppModule_ProvideGrabServiceConnectionIndicatorFactory(grabServiceManagerProvider);
    }
}
