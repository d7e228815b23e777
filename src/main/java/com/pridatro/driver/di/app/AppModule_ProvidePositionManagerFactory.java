/*
 * Builds a PositionManager for the graph by pulling a scheduler, the application, the package
 * manager and environment preferences from their providers, then handing them to
 * AppModule.createPositionManager. Nothing is resolved when the factory is built. Every get()
 * resolves the providers again and calls the module method again, so this factory keeps no
 * instance of its own. The private constructor means instances come only from create.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.content.pm.PackageManager;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * This is the factory that creates {@link PositionManager} instances.
 */
public final class AppModule_ProvidePositionManagerFactory implements Factory<PositionManager> {

    /**
     * Providers are held instead of values, so building the factory resolves nothing; each
     * dependency is fetched only when get() runs.
     */
    private final Provider<BuildVariants> buildVariants;
    private final Provider<Scheduler> scheduler;
    private final Provider<Application> application;
    private final Provider<PackageManager> packageManager;
    private final Provider<EnvSharedPrefs> envSharedPrefs;

    private AppModule_ProvidePositionManagerFactory(
            Provider<BuildVariants> buildVariants,
            Provider<Scheduler> scheduler,
            Provider<Application> application,
            Provider<PackageManager> packageManager,
            Provider<EnvSharedPrefs> envSharedPrefs) {
        this.buildVariants = buildVariants;
        this.scheduler = scheduler;
        this.application = application;
        this.packageManager = packageManager;
        this.envSharedPrefs = envSharedPrefs;
    }

    /**
     * Passes scheduler, application, package manager and preferences to createPositionManager in
     * the order of its parameters. A null result makes checkNotNull throw a NullPointerException
     * with the message given below.
     */
    @Override
    public PositionManager get() {
        // Every provider is resolved in order.
        buildVariants.get();
        Scheduler scheduler = this.scheduler.get();
        Application application = this.application.get();
        PackageManager packageManager = this.packageManager.get();
        EnvSharedPrefs envSharedPrefs = this.envSharedPrefs.get();
        return Preconditions.checkNotNull(
                AppModule.createPositionManager(
                        scheduler,
                        application,
                        packageManager,
                        envSharedPrefs),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the five providers and calls none of them, so providers whose objects are not
     * ready yet can be passed. A null provider is not checked here and fails later, when get()
     * calls it.
     */
    public static Factory<PositionManager> create(
            Provider<BuildVariants> buildVariants,
            Provider<Scheduler> scheduler,
            Provider<Application> application,
            Provider<PackageManager> packageManager,
            Provider<EnvSharedPrefs> envSharedPrefs) {
        return new AppModule_ProvidePositionManagerFactory(
                buildVariants, scheduler, application, packageManager, envSharedPrefs);
    }
}
