package com.pridatro.driver.di.app;

import android.app.Application;
import android.os.PowerManager;
import android.view.WindowManager;

import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the job-ad window: get() resolves the Application, WindowManager and WakeLock
 * providers in that order and builds a new window through AppModule.createJobAdWindow, checking
 * the result is not null.
 */
public final class AppModule_ProvideJobAdWindowFactory implements Factory<JobAdWindow> {
    private final Provider<Application> applicationProvider;
    private final Provider<WindowManager> windowManagerProvider;
    private final Provider<PowerManager.WakeLock> wakeLockProvider;

    private AppModule_ProvideJobAdWindowFactory(Provider<Application> applicationProvider, Provider<WindowManager> windowManagerProvider, Provider<PowerManager.WakeLock> wakeLockProvider) {
        this.applicationProvider = applicationProvider;
        this.windowManagerProvider = windowManagerProvider;
        this.wakeLockProvider = wakeLockProvider;
    }

    @Override
    public final JobAdWindow get() {
        // The wake lock comes from AppModule.createWakeLock, which only creates it with the
        // wake-up and screen-bright flags; acquiring and releasing it is left to whatever holds
        // it. If the wake lock provider makes a new lock per call, each window gets its own lock.
        return Preconditions.checkNotNull(AppModule.createJobAdWindow(this.applicationProvider.get(), this.windowManagerProvider.get(), this.wakeLockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JobAdWindow> create(Provider<Application> applicationProvider, Provider<WindowManager> windowManagerProvider, Provider<PowerManager.WakeLock> wakeLockProvider) {
        return new AppModule_ProvideJobAdWindowFactory(applicationProvider, windowManagerProvider, wakeLockProvider);
    }
}
