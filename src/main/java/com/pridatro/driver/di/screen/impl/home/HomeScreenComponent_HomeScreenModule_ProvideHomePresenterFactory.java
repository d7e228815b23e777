/*
 * Supplies HomePresenter instances by resolving sixteen providers, the largest set among these
 * home factories, and passing their values in declaration order to provideHomePresenter on
 * HomeScreenComponent$HomeScreenModule. The inputs range from the Android Application and
 * position, socket and chat services to sound, vibration and dialog helpers. create() only records
 * the providers. Every get() call queries all sixteen again and calls the module method anew,
 * holding no cached presenter.
 */
package com.pridatro.driver.di.screen.impl.home;

import android.app.Application;

import com.pridatro.chat.GrabChatService;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomePresenter;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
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

/**
 * As a Dagger Factory it is also a javax.inject.Provider<HomePresenter>, so it can be handed to
 * any code that wants to look up the presenter lazily.
 */
public final class HomeScreenComponent_HomeScreenModule_ProvideHomePresenterFactory implements Factory<HomePresenter> {
  /**
   * First of sixteen lookups in get(). Arguments are evaluated left to right, so the order of
   * these fields is the order in which the providers are queried.
   */
  private final Provider<HomeScreen> homeScreenProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<PositionManager> positionManagerProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  /**
   * Sixth lookup, supplying an android.app.Application; this class never calls Application methods
   * itself.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<FavLocService> favLocServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<Sounds> soundsProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Thirteenth lookup. If it throws, the twelve values already fetched are dropped and the module
   * method is not called.
   */
  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  private final Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider;

  private final Provider<GrabChatService> grabChatServiceProvider;

  /**
   * Sixteenth and final lookup; it runs only when the fifteen before it have all returned.
   */
  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  /**
   * Private. The sixteen references are stored without null checks, so a null provider only shows
   * up as NullPointerException when get() calls it.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideHomePresenterFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<Application> applicationProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<Sounds> soundsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider,
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider) {
    this.homeScreenProvider = homeScreenProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.applicationProvider = applicationProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.favLocServiceProvider = favLocServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.soundsProvider = soundsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
    this.availabilitySharedPrefsProvider = availabilitySharedPrefsProvider;
    this.grabChatServiceProvider = grabChatServiceProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
  }

  /**
   * There is no memoisation here. Two get() calls mean thirty-two provider lookups and two module
   * calls, and whether they yield the same presenter depends on those bindings.
   */
  @Override
  public HomePresenter get() {
    // A null from provideHomePresenter is rejected with NullPointerException carrying this
    // message, so callers can rely on a non-null presenter.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomePresenter(
            homeScreenProvider.get(),
            homeRepositoryProvider.get(),
            grabServiceManagerProvider.get(),
            positionManagerProvider.get(),
            socketMessageSenderProvider.get(),
            applicationProvider.get(),
            configSharedPreferencesProvider.get(),
            favLocServiceProvider.get(),
            analyticsManagerProvider.get(),
            mainSharedPrefsProvider.get(),
            soundsProvider.get(),
            vibrateUtilsProvider.get(),
            screenAlertDialogProvider.get(),
            availabilitySharedPrefsProvider.get(),
            grabChatServiceProvider.get(),
            screenProgressDialogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only way to build this factory. It copies the sixteen providers into a new instance without
   * querying any, so nothing is resolved until the first get().
   */
  public static Factory<HomePresenter> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<Application> applicationProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<Sounds> soundsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider,
      Provider<GrabChatService> grabChatServiceProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider) {
    // Arguments are passed through in the same order as the parameters, matching the private
    // constructor one for one.
    return new HomeScreenComponent_HomeScreenModule_ProvideHomePresenterFactory(
        homeScreenProvider,
        homeRepositoryProvider,
        grabServiceManagerProvider,
        positionManagerProvider,
        socketMessageSenderProvider,
        applicationProvider,
        configSharedPreferencesProvider,
        favLocServiceProvider,
        analyticsManagerProvider,
        mainSharedPrefsProvider,
        soundsProvider,
        vibrateUtilsProvider,
        screenAlertDialogProvider,
        availabilitySharedPrefsProvider,
        grabChatServiceProvider,
        screenProgressDialogProvider);
  }
}
