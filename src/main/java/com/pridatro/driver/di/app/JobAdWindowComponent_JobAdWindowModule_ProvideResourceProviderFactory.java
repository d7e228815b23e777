/*
 * Builds a ResourcesProvider by calling the module's static provideResourcesProvider. That method
 * pairs the application with the converter taken from Config.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.core.res.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdWindowComponent_JobAdWindowModule_ProvideResourceProviderFactory implements Factory {
  private final JobAdWindowComponent$JobAdWindowModule module;

  private final Provider<Application> applicationProvider;

  private JobAdWindowComponent_JobAdWindowModule_ProvideResourceProviderFactory(
      JobAdWindowComponent$JobAdWindowModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    // The application provider is asked on every get, and each call makes a new
    // AppResourcesProviderImpl. The result is never null because it comes from a constructor.
    return Preconditions.checkNotNull(
        JobAdWindowComponent$JobAdWindowModule.provideResourcesProvider(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourcesProvider> create(
      JobAdWindowComponent$JobAdWindowModule module, Provider<Application> applicationProvider) {
    return new JobAdWindowComponent_JobAdWindowModule_ProvideResourceProviderFactory(module, applicationProvider);
  }
}
