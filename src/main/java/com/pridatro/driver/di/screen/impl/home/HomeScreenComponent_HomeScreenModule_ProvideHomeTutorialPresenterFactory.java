/*
 * Supplies HomeTutorialPresenter instances by resolving seven providers and passing their values,
 * in declaration order, to provideHomeTutorialPresenter on HomeScreenComponent$HomeScreenModule.
 * Its last input is a HomeHeatMapViewModel, which the heat map factory in this package builds from
 * a HomeBottomSheetViewModel, so a tutorial presenter can sit at the end of a chain of three
 * factories. create() stores the providers, and get() repeats all lookups on every call.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.heatmap.HomeHeatMapViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.tutorials.HomeTutorialPresenter;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is also a javax.inject.Provider<HomeTutorialPresenter>.
 */
public final class HomeScreenComponent_HomeScreenModule_ProvideHomeTutorialPresenterFactory implements Factory<HomeTutorialPresenter> {
  /**
   * Queried first; a throw here leaves the remaining six providers unasked.
   */
  private final Provider<HomeScreen> homeScreenProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  /**
   * Seventh and last lookup. If it is the heat map factory backed by the bottom-sheet factory, one
   * get() here makes 7 + 6 + 10 = 23 Provider.get() calls across the three factories, not counting
   * any further factories behind the other slots.
   */
  private final Provider<HomeHeatMapViewModel> homeHeatMapViewModelProvider;

  /**
   * Private. References are stored unchecked, so a null provider surfaces as NullPointerException
   * only when get() calls it.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideHomeTutorialPresenterFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<HomeHeatMapViewModel> homeHeatMapViewModelProvider) {
    this.homeScreenProvider = homeScreenProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
    this.homeHeatMapViewModelProvider = homeHeatMapViewModelProvider;
  }

  /**
   * No caching: each call fetches all seven dependencies again and calls the module method anew.
   */
  @Override
  public HomeTutorialPresenter get() {
    // checkNotNull converts a null presenter into a NullPointerException with this message, so
    // callers never get null.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomeTutorialPresenter(
            homeScreenProvider.get(),
            homeRepositoryProvider.get(),
            grabServiceManagerProvider.get(),
            mainSharedPrefsProvider.get(),
            configSharedPreferencesProvider.get(),
            settingsSharedPrefsProvider.get(),
            homeHeatMapViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Sole way to obtain the factory; it wraps the providers without resolving any of them.
   */
  public static Factory<HomeTutorialPresenter> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<HomeHeatMapViewModel> homeHeatMapViewModelProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideHomeTutorialPresenterFactory(
        homeScreenProvider,
        homeRepositoryProvider,
        grabServiceManagerProvider,
        mainSharedPrefsProvider,
        configSharedPreferencesProvider,
        settingsSharedPrefsProvider,
        homeHeatMapViewModelProvider);
  }
}
