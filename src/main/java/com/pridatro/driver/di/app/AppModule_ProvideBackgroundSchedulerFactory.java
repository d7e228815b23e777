package com.pridatro.driver.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

/**
 * Stateless dagger factory for the background Scheduler: create() always hands back the one shared
 * instance, and get() returns RxJava's io scheduler from AppModule.createBackgroundScheduler after
 * a non-null check.
 */
public final class AppModule_ProvideBackgroundSchedulerFactory implements Factory<Scheduler> {
    private static final AppModule_ProvideBackgroundSchedulerFactory INSTANCE = new AppModule_ProvideBackgroundSchedulerFactory();

    @Override
    public final Scheduler get() {
        return Preconditions.checkNotNull(AppModule.createBackgroundScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create() {
        return INSTANCE;
    }
}
