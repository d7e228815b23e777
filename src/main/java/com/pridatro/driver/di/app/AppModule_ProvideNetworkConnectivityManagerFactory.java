/*
 * Dagger factory that resolves the Application on each get() and builds a new
 * NetworkConnectivityManager from it through AppModule.createNetworkConnectivityManager, which
 * uses the manager's builder with no options beyond the application.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideNetworkConnectivityManagerFactory implements Factory<NetworkConnectivityManager> {
    private final Provider<Application> applicationProvider;

    private AppModule_ProvideNetworkConnectivityManagerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final NetworkConnectivityManager get() {
        // The result is null-checked here, so a module returning null fails at once with
        // NullPointerException and this message rather than at the consumer.
        return Preconditions.checkNotNull(AppModule.createNetworkConnectivityManager(this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkConnectivityManager> create(Provider<Application> applicationProvider) {
        return new AppModule_ProvideNetworkConnectivityManagerFactory(applicationProvider);
    }
}
