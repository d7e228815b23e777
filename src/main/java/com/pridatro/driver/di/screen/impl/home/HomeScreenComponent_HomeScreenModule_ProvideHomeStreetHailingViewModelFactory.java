/*
 * Supplies HomeGrabNowViewModel instances by resolving eleven providers and passing their values,
 * in declaration order, to provideHomeGrabNowViewModel on HomeScreenComponent$HomeScreenModule.
 * Its inputs include a LifecycleTransformer alongside position, socket, dialog, sound and
 * analytics dependencies. create() only stores the providers. Each get() call repeats all eleven
 * lookups and the module call, with nothing cached.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.grabnow.HomeGrabNowViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces HomeGrabNowViewModel, so it serves Provider<HomeGrabNowViewModel> slots; as a Dagger
 * Factory it is itself a javax.inject.Provider.
 */
public final class HomeScreenComponent_HomeScreenModule_ProvideHomeStreetHailingViewModelFactory implements Factory<HomeGrabNowViewModel> {
  /**
   * Queried first; if it throws, the other ten providers are never asked.
   */
  private final Provider<HomeScreen> homeScreenProvider;

  private final Provider<PositionManager> positionManagerProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<ScreenAlertDialog> screenAlertDialogProvider;

  private final Provider<Sounds> soundsProvider;

  /**
   * Ninth lookup, supplying a LifecycleTransformer that is passed to the module method unchanged.
   */
  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;

  private final Provider<ScreenProgressDialog> screenProgressDialogProvider;

  /**
   * Eleventh and last lookup, reached only after the ten before it return.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private. It stores the eleven references unchecked, so a null provider fails with
   * NullPointerException only once get() calls it.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideHomeStreetHailingViewModelFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<Sounds> soundsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.homeScreenProvider = homeScreenProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.screenAlertDialogProvider = screenAlertDialogProvider;
    this.soundsProvider = soundsProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.screenProgressDialogProvider = screenProgressDialogProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Each call re-resolves all eleven providers and rebuilds through the module method; for
   * example, three calls make thirty-three provider lookups.
   */
  @Override
  public HomeGrabNowViewModel get() {
    // A null from the module method is turned into a NullPointerException with this message, so
    // get() never yields null.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomeGrabNowViewModel(
            homeScreenProvider.get(),
            positionManagerProvider.get(),
            socketMessageSenderProvider.get(),
            homeRepositoryProvider.get(),
            configSharedPreferencesProvider.get(),
            vibrateUtilsProvider.get(),
            screenAlertDialogProvider.get(),
            soundsProvider.get(),
            lifecycleTransformerProvider.get(),
            screenProgressDialogProvider.get(),
            analyticsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Sole public entry point. It wraps the providers without resolving any, so no dependency is
   * touched until get().
   */
  public static Factory<HomeGrabNowViewModel> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ScreenAlertDialog> screenAlertDialogProvider,
      Provider<Sounds> soundsProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ScreenProgressDialog> screenProgressDialogProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Passes the providers through in parameter order, matching the private constructor one for
    // one.
    return new HomeScreenComponent_HomeScreenModule_ProvideHomeStreetHailingViewModelFactory(
        homeScreenProvider,
        positionManagerProvider,
        socketMessageSenderProvider,
        homeRepositoryProvider,
        configSharedPreferencesProvider,
        vibrateUtilsProvider,
        screenAlertDialogProvider,
        soundsProvider,
        lifecycleTransformerProvider,
        screenProgressDialogProvider,
        analyticsManagerProvider);
  }
}
