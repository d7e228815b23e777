/*
 * Supplies an AvailabilityToggleViewModel by resolving fourteen providers and passing their values
 * to the module's provideAvailabilityToggleViewModel. That method forwards them to
 * AvailabilityToggleViewModel.create with one extra null argument. The constructor is private, so
 * the static create method is the only entry point, and it only stores the providers. On each get
 * call every provider is resolved in field order and the module method runs again, so the factory
 * itself caches nothing.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityToggleViewModelFactory implements Factory<AvailabilityToggleViewModel> {
  /**
   * Supplies the activity, which the module passes first to AvailabilityToggleViewModel.create.
   */
  private final Provider<OnJobActivity> onJobActivityProvider;

  private final Provider<ConfigSharedPreferences> configPrefsProvider;

  /**
   * FavLocService, GrabServiceManager and PositionManager are the three dependencies this view
   * model takes that the lock view model's factory does not.
   */
  private final Provider<FavLocService> favLocServiceProvider;

  private final Provider<SocketMessageSenderImpl> socketSenderProvider;

  /**
   * Resolved on every get; whether the same Scheduler comes back each time depends on the provider
   * supplied.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AvailabilitySharedPrefs> availabilityPrefsProvider;

  private final Provider<MainSharedPrefs> mainPrefsProvider;

  private final Provider<GrabServiceManager> serviceManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * The screen widget providers are split: the progress dialog and toast come before the position
   * manager and the alert dialog comes after it, following the module method's parameter order.
   */
  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<ScreenToast> toastProvider;

  private final Provider<PositionManager> positionManagerProvider;

  private final Provider<ScreenAlertDialog> alertDialogProvider;

  /**
   * Analytics is resolved last here, while the lock factory resolves it before the screen widgets.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the fourteen providers only; resolution waits until get, so building the factory
   * constructs no dependency.
   */
  private OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityToggleViewModelFactory(
      Provider<OnJobActivity> onJobActivityProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<Scheduler> schedulerProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenProgressDialog> progressDialogProvider, Provider<ScreenToast> toastProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.onJobActivityProvider = onJobActivityProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.favLocServiceProvider = favLocServiceProvider;
    this.socketSenderProvider = socketSenderProvider;
    this.schedulerProvider = schedulerProvider;
    this.availabilityPrefsProvider = availabilityPrefsProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.toastProvider = toastProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.alertDialogProvider = alertDialogProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AvailabilityToggleViewModel get() {
    // Arguments follow the parameter list of provideAvailabilityToggleViewModel one to one, and
    // the module then inserts null between vibrateUtils and progressDialog before calling create.
    // A null result makes checkNotNull throw a NullPointerException carrying the shown message.
    return Preconditions.checkNotNull(OnJobActivityComponent$OnJobActivityModule.provideAvailabilityToggleViewModel(onJobActivityProvider.get(), configPrefsProvider.get(), favLocServiceProvider.get(), socketSenderProvider.get(), schedulerProvider.get(), availabilityPrefsProvider.get(), mainPrefsProvider.get(), serviceManagerProvider.get(), vibrateUtilsProvider.get(), progressDialogProvider.get(), toastProvider.get(), positionManagerProvider.get(), alertDialogProvider.get(), analyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvailabilityToggleViewModel> create(
      Provider<OnJobActivity> onJobActivityProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<Scheduler> schedulerProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<GrabServiceManager> serviceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenProgressDialog> progressDialogProvider, Provider<ScreenToast> toastProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Passes the providers to the constructor in the same order as its own parameters.
    return new OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityToggleViewModelFactory(onJobActivityProvider, configPrefsProvider, favLocServiceProvider, socketSenderProvider, schedulerProvider, availabilityPrefsProvider, mainPrefsProvider, serviceManagerProvider, vibrateUtilsProvider, progressDialogProvider, toastProvider, positionManagerProvider, alertDialogProvider, analyticsManagerProvider);
  }
}
