/*
 * Inflates the job ad layout into a data binding by calling the module's static
 * provideViewDataBinding with the application taken from the provider.
 */
package com.pridatro.driver.di.app;

import android.app.Application;
import android.databinding.ViewDataBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdWindowComponent_JobAdWindowModule_ProvideViewDataBindingFactory implements Factory {
  private final JobAdWindowComponent$JobAdWindowModule module;

  private final Provider<Application> applicationProvider;

  private JobAdWindowComponent_JobAdWindowModule_ProvideViewDataBindingFactory(
      JobAdWindowComponent$JobAdWindowModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    // Each get inflates the layout anew and gives a separate binding and view tree. A null result
    // makes checkNotNull throw a NullPointerException with the message.
    return Preconditions.checkNotNull(
        JobAdWindowComponent$JobAdWindowModule.provideViewDataBinding(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewDataBinding> create(
      JobAdWindowComponent$JobAdWindowModule module, Provider<Application> applicationProvider) {
    return new JobAdWindowComponent_JobAdWindowModule_ProvideViewDataBindingFactory(module, applicationProvider);
  }
}
