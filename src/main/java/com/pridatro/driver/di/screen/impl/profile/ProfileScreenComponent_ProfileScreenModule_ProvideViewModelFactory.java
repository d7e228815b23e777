/*
 * Supplies the profile view model, the end of this screen's dependency chain. get() resolves nine
 * providers, among them the dialogs, toast and logout handler, and forwards them to
 * provideViewModel in constructor order. Each dependency comes through its own Provider, so the
 * graph decides whether the view model shares a ProfileScreen with its dialogs or receives
 * separate instances. The factory keeps no view model, so each get() call builds a new one along
 * with fresh lookups of every dependency.
 */
package com.pridatro.driver.di.screen.impl.profile;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen;
import com.pridatro.driver.app.ui.v5.activities.profile.ProfileViewModel;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.logout.LogoutHandler;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileScreenComponent_ProfileScreenModule_ProvideViewModelFactory implements Factory {
  private final Provider<ProfileScreen> screenProvider;

  private final Provider<MainSharedPrefs> mainPrefsProvider;

  private final Provider<SocketMessageSenderImpl> socketSenderProvider;

  private final Provider<VibrateUtils> utilsProvider;

  private final Provider<ScreenProgressDialog> progressDialogProvider;

  private final Provider<ScreenToast> toastProvider;

  private final Provider<ScreenAlertDialog> alertDialogProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  /**
   * Stores the nine providers without calling them. create is the only caller, since the
   * constructor is private.
   */
  private ProfileScreenComponent_ProfileScreenModule_ProvideViewModelFactory(
      Provider<ProfileScreen> screenProvider, Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<VibrateUtils> utilsProvider, Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenToast> toastProvider, Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<LogoutHandler> logoutHandlerProvider) {
    this.screenProvider = screenProvider;
    this.mainPrefsProvider = mainPrefsProvider;
    this.socketSenderProvider = socketSenderProvider;
    this.utilsProvider = utilsProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.toastProvider = toastProvider;
    this.alertDialogProvider = alertDialogProvider;
    this.analyticsProvider = analyticsProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the logout handler provider runs last. If any
    // provider throws, no view model is built and the exception propagates out of get(). The
    // not-null check cannot fail for this module method, which always returns a new
    // ProfileViewModel.
    return Preconditions.checkNotNull(
        ProfileScreenComponent$ProfileScreenModule.provideViewModel(screenProvider.get(), mainPrefsProvider.get(), socketSenderProvider.get(), utilsProvider.get(), progressDialogProvider.get(), toastProvider.get(), alertDialogProvider.get(), analyticsProvider.get(), logoutHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<ProfileViewModel>, so the graph can request the view
   * model without knowing its nine inputs.
   */
  public static Factory<ProfileViewModel> create(Provider<ProfileScreen> screenProvider,
      Provider<MainSharedPrefs> mainPrefsProvider,
      Provider<SocketMessageSenderImpl> socketSenderProvider,
      Provider<VibrateUtils> utilsProvider, Provider<ScreenProgressDialog> progressDialogProvider,
      Provider<ScreenToast> toastProvider, Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<LogoutHandler> logoutHandlerProvider) {
    return new ProfileScreenComponent_ProfileScreenModule_ProvideViewModelFactory(screenProvider, mainPrefsProvider, socketSenderProvider, utilsProvider, progressDialogProvider, toastProvider, alertDialogProvider, analyticsProvider, logoutHandlerProvider);
  }
}
