/*
 * Produces the list of lifecycle delegates. It fetches the tracker, view model, handler and
 * validator and passes them to the module's static provideLifecycleDelegates. The result is a
 * fixed-size list in that order.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleDelegate;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdValidator;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class JobAdWindowComponent_JobAdWindowModule_ProvideLifecycleDelegatesFactory implements Factory {
  private final JobAdWindowComponent$JobAdWindowModule module;

  private final Provider<JobAdTracker> jobAdTrackerProvider;

  private final Provider<JobAdViewModel> jobAdViewModelProvider;

  private final Provider<JobAdHandler> jobAdHandlerProvider;

  private final Provider<JobAdValidator> jobAdValidatorProvider;

  /**
   * The constructor is private and is reached only through create, which passes the module and the
   * four providers in the same order.
   */
  private JobAdWindowComponent_JobAdWindowModule_ProvideLifecycleDelegatesFactory(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<JobAdTracker> jobAdTrackerProvider,
      Provider<JobAdViewModel> jobAdViewModelProvider,
      Provider<JobAdHandler> jobAdHandlerProvider,
      Provider<JobAdValidator> jobAdValidatorProvider) {
    this.module = module;
    this.jobAdTrackerProvider = jobAdTrackerProvider;
    this.jobAdViewModelProvider = jobAdViewModelProvider;
    this.jobAdHandlerProvider = jobAdHandlerProvider;
    this.jobAdValidatorProvider = jobAdValidatorProvider;
  }

  @Override
  public final Object get() {
    // Arguments are fetched left to right: tracker, view model, handler, validator. The handler
    // and validator factories ask their own providers for the view model and tracker, so one get
    // call can request those several times. checkNotNull throws only if provideLifecycleDelegates
    // returns null, which Arrays.asList does not.
    return Preconditions.checkNotNull(
        JobAdWindowComponent$JobAdWindowModule.provideLifecycleDelegates(jobAdTrackerProvider.get(), jobAdViewModelProvider.get(), jobAdHandlerProvider.get(), jobAdValidatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Exposed as Factory<List<LifecycleDelegate>>. The list it produces cannot grow or shrink.
   */
  public static Factory<List<LifecycleDelegate>> create(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<JobAdTracker> jobAdTrackerProvider,
      Provider<JobAdViewModel> jobAdViewModelProvider,
      Provider<JobAdHandler> jobAdHandlerProvider,
      Provider<JobAdValidator> jobAdValidatorProvider) {
    return new JobAdWindowComponent_JobAdWindowModule_ProvideLifecycleDelegatesFactory(module, jobAdTrackerProvider, jobAdViewModelProvider, jobAdHandlerProvider, jobAdValidatorProvider);
  }
}
