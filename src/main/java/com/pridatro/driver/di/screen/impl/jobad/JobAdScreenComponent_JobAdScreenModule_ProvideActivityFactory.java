/*
 * Generated provider that, on each get call, fetches the current JobAdScreen and returns it as an
 * Activity through the module's provideActivity method. A null result raises a
 * NullPointerException instead of being returned.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdScreenComponent_JobAdScreenModule_ProvideActivityFactory implements Factory {
    private final Provider<JobAdScreen> screenProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        return Preconditions.checkNotNull(JobAdScreenComponent$JobAdScreenModule.provideActivity(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private JobAdScreenComponent_JobAdScreenModule_ProvideActivityFactory(Provider<JobAdScreen> provider) {
        this.screenProvider = provider;
    }

    /**
     * The only way to build this factory, since the constructor is private.
     */
    public static Factory<Activity> create(Provider<JobAdScreen> provider) {
        return new JobAdScreenComponent_JobAdScreenModule_ProvideActivityFactory(provider);
    }
}
