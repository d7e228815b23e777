package com.pridatro.driver.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

public final class AppModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
    private static final AppModule_ProvideMainThreadSchedulerFactory INSTANCE = new AppModule_ProvideMainThreadSchedulerFactory();

    /**
     * Returns the Android main-thread scheduler. The factory holds no state, so one shared
     * instance serves every caller.
     */
    @Override
    public final Scheduler get() {
        return Preconditions.checkNotNull(AppModule.createMainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Scheduler> create() {
        return INSTANCE;
    }
}
