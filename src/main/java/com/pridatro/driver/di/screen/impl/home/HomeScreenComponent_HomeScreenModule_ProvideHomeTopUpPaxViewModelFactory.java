/*
 * Supplies HomeTopUpPaxViewModel instances by resolving six providers and passing their values, in
 * declaration order, to provideHomeTopUpPaxViewModel on HomeScreenComponent$HomeScreenModule.
 * create() records the providers, and get() queries all six on each call, caching nothing between
 * calls.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topuppax.HomeTopUpPaxViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Being a Dagger Factory, it also serves as a javax.inject.Provider<HomeTopUpPaxViewModel>.
 */
public final class HomeScreenComponent_HomeScreenModule_ProvideHomeTopUpPaxViewModelFactory implements Factory<HomeTopUpPaxViewModel> {
  /**
   * Queried first; an exception here stops the other five lookups.
   */
  private final Provider<HomeScreen> homeScreenProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  /**
   * Fourth lookup, supplying TopUpPaxSharedPrefs, the only dependency of this factory that none of
   * the other home factories here take.
   */
  private final Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private. It stores the six references without null checks, so a null provider fails only when
   * get() calls it.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideHomeTopUpPaxViewModelFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.homeScreenProvider = homeScreenProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.topUpPaxSharedPrefsProvider = topUpPaxSharedPrefsProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns a view model built from freshly fetched dependencies each time. Sharing across calls
   * is decided by the module method and bindings, not here.
   */
  @Override
  public HomeTopUpPaxViewModel get() {
    // A null result becomes a NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomeTopUpPaxViewModel(
            homeScreenProvider.get(),
            grabServiceManagerProvider.get(),
            configSharedPreferencesProvider.get(),
            topUpPaxSharedPrefsProvider.get(),
            vibrateUtilsProvider.get(),
            analyticsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory without resolving anything; the providers are first queried by get().
   */
  public static Factory<HomeTopUpPaxViewModel> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideHomeTopUpPaxViewModelFactory(
        homeScreenProvider,
        grabServiceManagerProvider,
        configSharedPreferencesProvider,
        topUpPaxSharedPrefsProvider,
        vibrateUtilsProvider,
        analyticsManagerProvider);
  }
}
