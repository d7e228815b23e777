/*
 * Supplies HomeNavigationDrawerViewModel instances from nine providers whose values are passed, in
 * declaration order, to provideHomeNavigationDrawerViewModel on
 * HomeScreenComponent$HomeScreenModule. Construction goes through create(), which only records the
 * providers. Each get() call then queries all nine and calls the module method again, caching
 * nothing. Unlike the heat map and tutorial factories, it takes no other home view model as input.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.drawer.HomeNavigationDrawerViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable wherever a Provider<HomeNavigationDrawerViewModel> is needed, since Dagger's Factory
 * extends javax.inject.Provider.
 */
public final class HomeScreenComponent_HomeScreenModule_ProvideHomeNavigationDrawerViewModelFactory implements Factory<HomeNavigationDrawerViewModel> {
  /**
   * Queried first; a throw here means the remaining eight providers are never asked.
   */
  private final Provider<HomeScreen> homeScreenProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  /**
   * Queried ninth and last, only after the previous eight providers have returned.
   */
  private final Provider<VariablesManager> variablesManagerProvider;

  /**
   * Private. References are copied without null checks, so a null provider surfaces as
   * NullPointerException only when get() reaches it.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideHomeNavigationDrawerViewModelFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<VariablesManager> variablesManagerProvider) {
    this.homeScreenProvider = homeScreenProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.settingsSharedPrefsProvider = settingsSharedPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.variablesManagerProvider = variablesManagerProvider;
  }

  /**
   * Each call re-resolves all nine providers, so whether two calls share a view model depends on
   * the module method and the bindings behind the providers.
   */
  @Override
  public HomeNavigationDrawerViewModel get() {
    // checkNotNull turns a null result from the module method into a NullPointerException carrying
    // this message, so get() never returns null.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomeNavigationDrawerViewModel(
            homeScreenProvider.get(),
            homeRepositoryProvider.get(),
            grabServiceManagerProvider.get(),
            configSharedPreferencesProvider.get(),
            settingsSharedPrefsProvider.get(),
            analyticsManagerProvider.get(),
            vibrateUtilsProvider.get(),
            mainSharedPrefsProvider.get(),
            variablesManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory around the nine providers without calling any of them; the providers are
   * first used when get() runs.
   */
  public static Factory<HomeNavigationDrawerViewModel> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<SettingsSharedPrefs> settingsSharedPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<VariablesManager> variablesManagerProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideHomeNavigationDrawerViewModelFactory(
        homeScreenProvider,
        homeRepositoryProvider,
        grabServiceManagerProvider,
        configSharedPreferencesProvider,
        settingsSharedPrefsProvider,
        analyticsManagerProvider,
        vibrateUtilsProvider,
        mainSharedPrefsProvider,
        variablesManagerProvider);
  }
}
