/*
 * Adapts the module's availability lock provider to Dagger's Factory interface. Eleven providers
 * are stored at construction, and get() resolves each of them and hands the values to the module
 * method, which builds the AvailabilityLockViewModel. Because the constructor is private,
 * instances come only from the static create method.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class HomeScreenComponent_HomeScreenModule_ProvideAvailabilityLockViewModelFactory implements Factory<AvailabilityLockViewModel> {
  /**
   * Each field holds a Provider, not a value, so dependencies are fetched at get() time rather
   * than when the factory is built; the field order mirrors the module method's parameters.
   */
  private final Provider<HomeScreen> screenProvider;
  private final Provider<SocketMessageSenderImpl> socketSenderProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<AvailabilitySharedPrefs> availabilityPrefsProvider;
  private final Provider<MainSharedPrefs> mainPrefsProvider;
  private final Provider<VibrateUtils> vibrateUtilsProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<ScreenProgressDialog> progressDialogProvider;
  private final Provider<ScreenToast> toastProvider;
  private final Provider<ConfigSharedPreferences> configPrefsProvider;
  private final Provider<ScreenAlertDialog> alertDialogProvider;

  /**
   * Private so that create() is the single way in; each parameter is stored in its own field as
   * received.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideAvailabilityLockViewModelFactory(
      Provider<HomeScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenToast> toastProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    this.screenProvider = screenProvider;
    this.socketSenderProvider = socketSenderProvider;
    this.schedulerProvider = schedulerProvider;
    this.availabilityPrefsProvider = availabilityPrefsProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.toastProvider = toastProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.alertDialogProvider = alertDialogProvider;
  }

  @Override
  public AvailabilityLockViewModel get() {
    // Each call resolves all eleven providers and builds a new view model. The arguments follow
    // the module method's parameter list, with the screen first and the alert dialog last. A null
    // from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideAvailabilityLockViewModel(screenProvider.get(), socketSenderProvider.get(), schedulerProvider.get(), availabilityPrefsProvider.get(), mainPrefsProvider.get(), vibrateUtilsProvider.get(), analyticsManagerProvider.get(), progressDialogProvider.get(), toastProvider.get(), configPrefsProvider.get(), alertDialogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<AvailabilityLockViewModel>. It only stores the providers
   * and calls none of them, so nothing is built until get().
   */
  public static Factory<AvailabilityLockViewModel> create(Provider<HomeScreen> screenProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenToast> toastProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideAvailabilityLockViewModelFactory(screenProvider, socketSenderProvider, schedulerProvider, availabilityPrefsProvider, mainPrefsProvider, vibrateUtilsProvider, analyticsManagerProvider, progressDialogProvider, toastProvider, configPrefsProvider, alertDialogProvider);
  }
}
