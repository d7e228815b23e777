package com.pridatro.driver.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

/**
 * Stateless dagger factory for the looper Scheduler; each get() calls
 * AppModule.createLooperScheduler, which starts a new HandlerThread, so repeated get() calls
 * create separate threads unless a caller keeps the result.
 */
public final class AppModule_ProvideLooperSchedulerFactory implements Factory<Scheduler> {
    private static final AppModule_ProvideLooperSchedulerFactory INSTANCE = new AppModule_ProvideLooperSchedulerFactory();

    @Override
    public final Scheduler get() {
        return Preconditions.checkNotNull(AppModule.createLooperScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create() {
        return INSTANCE;
    }
}
