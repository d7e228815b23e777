/*
 * Adapts the module's availability toggle provider to Dagger's Factory interface, yielding an
 * AvailabilityToggleViewModel. It keeps fourteen providers, and get() resolves every one and
 * passes the values to the module method in that method's parameter order. The module then
 * rearranges them, passing the screen twice, before calling AvailabilityToggleViewModel.create.
 * The private constructor leaves the static create method as the only way to obtain an instance.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.availability.AvailabilityToggleViewModel;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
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

public final class HomeScreenComponent_HomeScreenModule_ProvideAvailabilityViewModelFactory implements Factory<AvailabilityToggleViewModel> {
  /**
   * Fields mirror the module method's parameters one for one and in the same order; every field is
   * final and set once in the constructor.
   */
  private final Provider<HomeScreen> screenProvider;
  private final Provider<ConfigSharedPreferences> configPrefsProvider;
  private final Provider<FavLocService> favLocServiceProvider;
  private final Provider<SocketMessageSenderImpl> socketSenderProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<AvailabilitySharedPrefs> availabilityPrefsProvider;
  private final Provider<MainSharedPrefs> mainPrefsProvider;
  private final Provider<GrabServiceManager> grabServiceManagerProvider;
  private final Provider<VibrateUtils> vibrateUtilsProvider;
  private final Provider<ScreenProgressDialog> progressDialogProvider;
  private final Provider<ScreenToast> toastProvider;
  private final Provider<ScreenAlertDialog> alertDialogProvider;
  private final Provider<PositionManager> positionManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them, so constructing the factory triggers no dependency
   * creation.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideAvailabilityViewModelFactory(
      Provider<HomeScreen> screenProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenToast> toastProvider,
      Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.screenProvider = screenProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.favLocServiceProvider = favLocServiceProvider;
    this.socketSenderProvider = socketSenderProvider;
    this.schedulerProvider = schedulerProvider;
    this.availabilityPrefsProvider = availabilityPrefsProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.toastProvider = toastProvider;
    this.alertDialogProvider = alertDialogProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AvailabilityToggleViewModel get() {
    // Each call queries all fourteen providers and builds a new view model. The progress dialog,
    // toast and alert dialog go in that order here, while the module moves positionManager ahead
    // of alertDialog. A null result fails with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideAvailabilityToggleViewModel(screenProvider.get(), configPrefsProvider.get(), favLocServiceProvider.get(), socketSenderProvider.get(), schedulerProvider.get(), availabilityPrefsProvider.get(), mainPrefsProvider.get(), grabServiceManagerProvider.get(), vibrateUtilsProvider.get(), progressDialogProvider.get(), toastProvider.get(), alertDialogProvider.get(), positionManagerProvider.get(), analyticsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given providers in a new factory and calls none of them here. A null provider would
   * surface only when get() dereferences it.
   */
  public static Factory<AvailabilityToggleViewModel> create(Provider<HomeScreen> screenProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenToast> toastProvider,
      Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideAvailabilityViewModelFactory(screenProvider, configPrefsProvider, favLocServiceProvider, socketSenderProvider, schedulerProvider, availabilityPrefsProvider, mainPrefsProvider, grabServiceManagerProvider, vibrateUtilsProvider, progressDialogProvider, toastProvider, alertDialogProvider, positionManagerProvider, analyticsManagerProvider);
  }
}
