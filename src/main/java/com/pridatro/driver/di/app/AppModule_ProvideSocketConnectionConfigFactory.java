/*
 * Produces a SocketConnectionConfig by resolving the application and scheduler providers on each
 * get() and passing both to AppModule.createSocketConnectionConfig.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.common.service.socketconnection.SocketConnectionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class AppModule_ProvideSocketConnectionConfigFactory implements Factory<SocketConnectionConfig> {

    private final Provider<Application> application;
    private final Provider<Scheduler> scheduler;

    private AppModule_ProvideSocketConnectionConfigFactory(
            Provider<Application> application,
            Provider<Scheduler> scheduler) {
        this.application = application;
        this.scheduler = scheduler;
    }

    @Override
    public SocketConnectionConfig get() {
        // Java evaluates call arguments left to right, so the application is resolved before the
        // scheduler. A null config is turned into a NullPointerException by checkNotNull.
        return Preconditions.checkNotNull(
                AppModule.createSocketConnectionConfig(application.get(), scheduler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SocketConnectionConfig> create(
            Provider<Application> application, Provider<Scheduler> scheduler) {
        return new AppModule_ProvideSocketConnectionConfigFactory(application, scheduler);
    }
}
