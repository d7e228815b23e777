/*
 * Builds the job ad handler from eight providers plus the module's closable and lifecycle source,
 * and passes construction to JobAdHandlerImplFactory.create. The static create method only wires
 * the providers into a new instance, and all the work happens in get. The handler takes the view
 * model and the tracker, so those must be resolvable first. The validator factory in turn asks for
 * this handler.
 */
package com.pridatro.driver.di.app;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdHandler;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdTracker;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.factory.JobAdHandlerImplFactory;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.AppAlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobAdWindowComponent_JobAdWindowModule_ProvideJobAdHandlerFactory implements Factory {
  private final JobAdWindowComponent$JobAdWindowModule module;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AppAlertDialog> appAlertDialogProvider;

  private final Provider<JobAdTracker> jobAdTrackerProvider;

  private final Provider<JobAdViewModel> jobAdViewModelProvider;

  /**
   * The constructor is private, so instances come only from the static create method, which passes
   * its arguments through in the same order.
   */
  private JobAdWindowComponent_JobAdWindowModule_ProvideJobAdHandlerFactory(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AppAlertDialog> appAlertDialogProvider, Provider<JobAdTracker> jobAdTrackerProvider,
      Provider<JobAdViewModel> jobAdViewModelProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.appAlertDialogProvider = appAlertDialogProvider;
    this.jobAdTrackerProvider = jobAdTrackerProvider;
    this.jobAdViewModelProvider = jobAdViewModelProvider;
  }

  @Override
  public final Object get() {
    // Each call to get asks every provider again and calls JobAdHandlerImplFactory.create again.
    // Nothing is cached in this class.
    ResourcesProvider resources = resourcesProvider.get();
    GrabServiceManager grabServiceManager = grabServiceManagerProvider.get();
    SocketMessageSenderImpl socketMessageSender = socketMessageSenderProvider.get();
    SettingsSharedPrefs settingsSharedPrefs = settingsSharedPrefsProvider.get();
    VibrateUtils vibrateUtils = vibrateUtilsProvider.get();
    AppAlertDialog appAlertDialog = appAlertDialogProvider.get();
    JobAdTracker jobAdTracker = jobAdTrackerProvider.get();
    // The view model itself is not passed on. Only its surgeText field is used, read at the moment
    // get runs.
    JobAdViewModel jobAdViewModel = jobAdViewModelProvider.get();
    // The argument order differs from the field order above: alert dialog, service manager,
    // tracker, closable, lifecycle source, resources, surge text, settings, socket sender, vibrate
    // utils. If create returns null, checkNotNull throws a NullPointerException that carries the
    // message.
    return Preconditions.checkNotNull(
        JobAdHandlerImplFactory.create(appAlertDialog, grabServiceManager, jobAdTracker, module.closable, module.lifecycleSource, resources, jobAdViewModel.surgeText, settingsSharedPrefs, socketMessageSender, vibrateUtils), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Hands out this class as a typed Factory<JobAdHandler>. Because the class implements the raw
   * Factory, get still returns Object, and callers using the raw type must cast.
   */
  public static Factory<JobAdHandler> create(
      JobAdWindowComponent$JobAdWindowModule module,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AppAlertDialog> appAlertDialogProvider, Provider<JobAdTracker> jobAdTrackerProvider,
      Provider<JobAdViewModel> jobAdViewModelProvider) {
    return new JobAdWindowComponent_JobAdWindowModule_ProvideJobAdHandlerFactory(module, resourcesProvider, grabServiceManagerProvider, socketMessageSenderProvider, settingsSharedPrefsProvider, vibrateUtilsProvider, appAlertDialogProvider, jobAdTrackerProvider, jobAdViewModelProvider);
  }
}
