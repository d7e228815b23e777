/*
 * Dagger factory that builds a CallCommandImpl from five injected providers. create is the only
 * way to get one, since the constructor is private and only stores the providers. Each get call
 * asks every provider for a value at that moment and passes them, in constructor order, to a new
 * CallCommandImpl, so no instance is cached here.
 */
package com.pridatro.commands;

import android.app.Activity;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CallCommandImpl_Factory implements Factory {

    private final Provider<Activity> activityProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<VibrateUtils> vibrateUtilsProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<String> stringProvider;

    private CallCommandImpl_Factory(Provider<Activity> activityProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<VibrateUtils> vibrateUtilsProvider,
            Provider<Scheduler> schedulerProvider, Provider<String> stringProvider) {
        this.activityProvider = activityProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.vibrateUtilsProvider = vibrateUtilsProvider;
        this.schedulerProvider = schedulerProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Returns Object through the raw Factory type; the arguments are passed by position, so their
     * order must match the CallCommandImpl constructor.
     */
    @Override
    public final Object get() {
        return new CallCommandImpl(activityProvider.get(), analyticsManagerProvider.get(),
                vibrateUtilsProvider.get(), schedulerProvider.get(), stringProvider.get());
    }

    public static Factory<CallCommandImpl> create(Provider<Activity> activityProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<VibrateUtils> vibrateUtilsProvider,
            Provider<Scheduler> schedulerProvider, Provider<String> stringProvider) {
        return new CallCommandImpl_Factory(activityProvider, analyticsManagerProvider,
                vibrateUtilsProvider,
                schedulerProvider, stringProvider);
    }
}
