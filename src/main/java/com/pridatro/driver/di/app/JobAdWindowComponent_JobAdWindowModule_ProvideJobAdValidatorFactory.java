/*
 * Builds a JobAdValidator from the module's lifecycle source and closable, several provided
 * objects, and a list of the three other job ad models. It sits at the end of the chain, because
 * its providers include the handler, whose own factory asks again for the view model and tracker.
 * The static create only stores the providers. Every provider is queried, one after another, each
 * time get runs.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdBaseViewModel;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdValidator;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Arrays;

import javax.inject.Provider;

/**
 * get returns Object, so a caller using the raw Factory type must cast to JobAdValidator. create
 * exposes the instance as Factory<JobAdValidator>.
 */
public final class JobAdWindowComponent_JobAdWindowModule_ProvideJobAdValidatorFactory implements Factory {
  private final JobAdWindowComponent$JobAdWindowModule module;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AppAlertDialog> appAlertDialogProvider;

  private final Provider<Sounds> soundsProvider;

  private final Provider<VariablesManager> variablesManagerProvider;

  private final Provider<JobAdViewModel> jobAdViewModelProvider;

  private final Provider<JobAdHandler> jobAdHandlerProvider;

  private final Provider<JobAdTracker> jobAdTrackerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * All twelve parameters are stored unchanged. create passes them in the same order.
   */
  private JobAdWindowComponent_JobAdWindowModule_ProvideJobAdValidatorFactory(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<Application> applicationProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AppAlertDialog> appAlertDialogProvider, Provider<Sounds> soundsProvider,
      Provider<VariablesManager> variablesManagerProvider,
      Provider<JobAdViewModel> jobAdViewModelProvider,
      Provider<JobAdHandler> jobAdHandlerProvider, Provider<JobAdTracker> jobAdTrackerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.applicationProvider = applicationProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.appAlertDialogProvider = appAlertDialogProvider;
    this.soundsProvider = soundsProvider;
    this.variablesManagerProvider = variablesManagerProvider;
    this.jobAdViewModelProvider = jobAdViewModelProvider;
    this.jobAdHandlerProvider = jobAdHandlerProvider;
    this.jobAdTrackerProvider = jobAdTrackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get() {
    // Providers are asked in declaration order. If any of them throws, later providers are not
    // asked and no validator is built.
    GrabServiceManager grabServiceManager = grabServiceManagerProvider.get();
    SocketMessageSenderImpl socketMessageSender = socketMessageSenderProvider.get();
    // The application is requested but not passed on.
    applicationProvider.get();
    VibrateUtils vibrateUtils = vibrateUtilsProvider.get();
    AppAlertDialog appAlertDialog = appAlertDialogProvider.get();
    Sounds sounds = soundsProvider.get();
    VariablesManager variablesManager = variablesManagerProvider.get();
    JobAdViewModel jobAdViewModel = jobAdViewModelProvider.get();
    // Resolving the handler runs its own factory, which requests the view model and tracker again.
    // Whether those match the instances fetched on the neighbouring lines depends on how their
    // providers are scoped.
    JobAdHandler jobAdHandler = jobAdHandlerProvider.get();
    JobAdTracker jobAdTracker = jobAdTrackerProvider.get();
    ResourcesProvider resources = resourcesProvider.get();
    // The constructor takes the lifecycle source before the closable, the reverse of the module
    // constructor. The model list comes from an array in the order view model, handler, tracker,
    // all typed as JobAdBaseViewModel. Arrays.asList makes it fixed-size, so adding or removing
    // entries throws UnsupportedOperationException.
    return Preconditions.checkNotNull(
        new JobAdValidator(module.lifecycleSource, module.closable, grabServiceManager, socketMessageSender, vibrateUtils, appAlertDialog, sounds, variablesManager, Arrays.asList(new JobAdBaseViewModel[]{jobAdViewModel, jobAdHandler, jobAdTracker}), resources), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wires the providers. Each call returns a new factory that holds its own references to the
   * same providers.
   */
  public static Factory<JobAdValidator> create(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<Application> applicationProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AppAlertDialog> appAlertDialogProvider, Provider<Sounds> soundsProvider,
      Provider<VariablesManager> variablesManagerProvider,
      Provider<JobAdViewModel> jobAdViewModelProvider,
      Provider<JobAdHandler> jobAdHandlerProvider, Provider<JobAdTracker> jobAdTrackerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new JobAdWindowComponent_JobAdWindowModule_ProvideJobAdValidatorFactory(module, grabServiceManagerProvider, socketMessageSenderProvider, applicationProvider, vibrateUtilsProvider, appAlertDialogProvider, soundsProvider, variablesManagerProvider, jobAdViewModelProvider, jobAdHandlerProvider, jobAdTrackerProvider, resourcesProvider);
  }
}
