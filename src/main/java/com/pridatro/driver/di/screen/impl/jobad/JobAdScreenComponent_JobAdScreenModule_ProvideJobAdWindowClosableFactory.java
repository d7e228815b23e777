/*
 * Generated provider that asks the screen provider for a JobAdScreen on every get call and returns
 * it as a JobAdWindowClosable through the module. A null result is rejected with a
 * NullPointerException.
 */
package com.pridatro.driver.di.screen.impl.jobad;

import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindowClosable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdScreenComponent_JobAdScreenModule_ProvideJobAdWindowClosableFactory implements Factory {
    private final Provider<JobAdScreen> screenProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // Nothing is cached here: if the screen provider yields a different screen, each call
        // returns that one.
        return Preconditions.checkNotNull(JobAdScreenComponent$JobAdScreenModule.provideJobAdWindowClosable(this.screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private JobAdScreenComponent_JobAdScreenModule_ProvideJobAdWindowClosableFactory(Provider<JobAdScreen> provider) {
        this.screenProvider = provider;
    }

    public static Factory<JobAdWindowClosable> create(Provider<JobAdScreen> provider) {
        return new JobAdScreenComponent_JobAdScreenModule_ProvideJobAdWindowClosableFactory(provider);
    }
}
