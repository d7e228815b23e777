/*
 * Generated provider that asks the screen provider for a JobAdScreen on every get call and returns
 * it as a LifecycleSource through the module. A null result is rejected with a
 * NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleSource;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdScreenComponent_JobAdScreenModule_ProvideLifecycleSourceFactory implements Factory {
    private final Provider<JobAdScreen> screenProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        return Preconditions.checkNotNull(JobAdScreenComponent$JobAdScreenModule.provideLifecycleSource(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private JobAdScreenComponent_JobAdScreenModule_ProvideLifecycleSourceFactory(Provider<JobAdScreen> provider) {
        this.screenProvider = provider;
    }

    /**
     * Static entry point that wraps the given screen provider; the private constructor makes this
     * the only way in.
     */
    public static Factory<LifecycleSource> create(Provider<JobAdScreen> provider) {
        return new JobAdScreenComponent_JobAdScreenModule_ProvideLifecycleSourceFactory(provider);
    }
}
