/*
 * Dagger factory for the HealthMonitor: it holds six providers and, on each get(), resolves them
 * and calls AppModule.createHealthMonitor, which forwards to BuildVariants.createHealthMonitor and
 * constructs a new monitor. Nothing is cached here, so every get() resolves each dependency
 * provider again.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.utils.health.HealthMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Provides application wide dependencies
 */
public final class AppModule_ProvideHealthMonitorFactory implements Factory<HealthMonitor> {
    private final Provider<BuildVariants> buildVariantsProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<GrabServiceManager> grabServiceManagerProvider;
    private final Provider<PositionManager> positionManagerProvider;
    private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

    /**
     * Private so that instances come only through create(), whose parameters map to the fields one
     * for one and in the same order.
     */
    private AppModule_ProvideHealthMonitorFactory(Provider<BuildVariants> buildVariantsProvider, Provider<Application> applicationProvider, Provider<Scheduler> schedulerProvider, Provider<GrabServiceManager> grabServiceManagerProvider, Provider<PositionManager> positionManagerProvider, Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
        this.buildVariantsProvider = buildVariantsProvider;
        this.applicationProvider = applicationProvider;
        this.schedulerProvider = schedulerProvider;
        this.grabServiceManagerProvider = grabServiceManagerProvider;
        this.positionManagerProvider = positionManagerProvider;
        this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
    }

    @Override
    public final HealthMonitor get() {
        this.buildVariantsProvider.get();
        // Java evaluates arguments left to right, so the application, scheduler, service manager,
        // position manager and connectivity manager providers are resolved in that order; a
        // provider that throws keeps the later ones from running. The scheduler arrives as a plain
        // Scheduler, so which one is used is set by the caller of create().
        return Preconditions.checkNotNull(AppModule.createHealthMonitor(this.applicationProvider.get(), this.schedulerProvider.get(), this.grabServiceManagerProvider.get(), this.positionManagerProvider.get(), this.networkConnectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HealthMonitor> create(Provider<BuildVariants> buildVariantsProvider, Provider<Application> applicationProvider, Provider<Scheduler> schedulerProvider, Provider<GrabServiceManager> grabServiceManagerProvider, Provider<PositionManager> positionManagerProvider, Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
        return new AppModule_ProvideHealthMonitorFactory(buildVariantsProvider, applicationProvider, schedulerProvider, grabServiceManagerProvider, positionManagerProvider, networkConnectivityManagerProvider);
    }
}
