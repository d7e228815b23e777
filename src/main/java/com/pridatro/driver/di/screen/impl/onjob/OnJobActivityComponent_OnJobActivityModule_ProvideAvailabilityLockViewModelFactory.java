/*
 * Supplies an AvailabilityLockViewModel by resolving eleven providers and passing their values to
 * the module's provideAvailabilityLockViewModel. The providers cover the activity, the preference
 * stores, the socket sender, the scheduler, vibration, analytics and the three screen widgets. The
 * constructor is private, so the factory is built only through the static create method. Every get
 * call resolves every provider again and runs the module method again, which calls
 * AvailabilityLockViewModel.create. Each call therefore yields whatever that create returns for
 * the inputs resolved at that moment.
 */
package com.pridatro.driver.di.screen.impl.onjob;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.availability.AvailabilityLockViewModel;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityLockViewModelFactory implements Factory<AvailabilityLockViewModel> {
  private final Provider<OnJobActivity> onJobActivityProvider;

  /**
   * Listed second here and in the module method, although the module moves it near the end when it
   * calls AvailabilityLockViewModel.create.
   */
  private final Provider<ConfigSharedPreferences> configPrefsProvider;

  private final Provider<SocketMessageSenderImpl> socketSenderProvider;

  /**
   * Passed through to the view model; which thread it targets depends on the binding given to
   * create.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AvailabilitySharedPrefs> availabilityPrefsProvider;

  private final Provider<MainSharedPrefs> mainPrefsProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The progress dialog, toast and alert dialog providers are resolved last in get, after
   * analytics, matching the module method's final three parameters.
   */
  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<ScreenToast> toastProvider;

  private final Provider<ScreenAlertDialog> alertDialogProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  private OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityLockViewModelFactory(
      Provider<OnJobActivity> onJobActivityProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<Scheduler> schedulerProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider, Provider<ScreenToast> toastProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    this.onJobActivityProvider = onJobActivityProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.socketSenderProvider = socketSenderProvider;
    this.schedulerProvider = schedulerProvider;
    this.availabilityPrefsProvider = availabilityPrefsProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.toastProvider = toastProvider;
    this.alertDialogProvider = alertDialogProvider;
  }

  @Override
  public AvailabilityLockViewModel get() {
    // Makes eleven provider calls in positional order, and that order must track the parameters of
    // provideAvailabilityLockViewModel. A null result throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(OnJobActivityComponent$OnJobActivityModule.provideAvailabilityLockViewModel(onJobActivityProvider.get(), configPrefsProvider.get(), socketSenderProvider.get(), schedulerProvider.get(), availabilityPrefsProvider.get(), mainPrefsProvider.get(), vibrateUtilsProvider.get(), analyticsManagerProvider.get(), progressDialogProvider.get(), toastProvider.get(), alertDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvailabilityLockViewModel> create(
      Provider<OnJobActivity> onJobActivityProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider, Provider<Scheduler> schedulerProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<MainSharedPrefs> mainPrefsProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenProgressDialog> progressDialogProvider, Provider<ScreenToast> toastProvider,
      Provider<ScreenAlertDialog> alertDialogProvider) {
    // Forwards the providers unchanged, in constructor order.
    return new OnJobActivityComponent_OnJobActivityModule_ProvideAvailabilityLockViewModelFactory(onJobActivityProvider, configPrefsProvider, socketSenderProvider, schedulerProvider, availabilityPrefsProvider, mainPrefsProvider, vibrateUtilsProvider, analyticsManagerProvider, progressDialogProvider, toastProvider, alertDialogProvider);
  }
}
