/*
 * Supplies HomeBottomSheetViewModel instances by reading one value from each of ten injected
 * providers and passing them, in a fixed order, to the static provideHomeBottomSheetViewModel
 * method of HomeScreenComponent$HomeScreenModule. create() only stores the providers, and nothing
 * is resolved until get() runs. The only state is the ten final provider references, and no result
 * is cached, so every get() call repeats the whole lookup.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet.HomeBottomSheetViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Dagger's Factory extends javax.inject.Provider, so an instance can fill any
 * Provider<HomeBottomSheetViewModel> slot, including the one the heat map factory in this package
 * takes.
 */
public final class HomeScreenComponent_HomeScreenModule_ProvideHomeBottomSheetViewModelFactory implements Factory<HomeBottomSheetViewModel> {
  /**
   * Queried first in get(). Java evaluates arguments left to right, so if this provider throws,
   * none of the other nine are asked and the module method never runs.
   */
  private final Provider<HomeScreen> homeScreenProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  /**
   * Whatever rx.Scheduler this yields goes straight to the module method; this class does not
   * choose or switch threads itself.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<PerformanceRatingSharedPrefs> performanceRatingSharedPrefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Queried tenth and last, only after the nine earlier providers have all returned.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Private, so create() is the only way to get an instance. The references are stored without
   * null checks, so a null provider fails with NullPointerException only later, when get() calls
   * it.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideHomeBottomSheetViewModelFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<PerformanceRatingSharedPrefs> performanceRatingSharedPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.homeScreenProvider = homeScreenProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.performanceRatingSharedPrefsProvider = performanceRatingSharedPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Returns whatever the module method builds for this call. Repeated calls re-query all ten
   * providers and call the module method again, so whether instances are shared is up to those
   * bindings, not this class.
   */
  @Override
  public HomeBottomSheetViewModel get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so a caller of get() never receives null.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomeBottomSheetViewModel(
            homeScreenProvider.get(),
            socketMessageSenderProvider.get(),
            mainSharedPrefsProvider.get(),
            configSharedPreferencesProvider.get(),
            schedulerProvider.get(),
            currencyFormatterProvider.get(),
            vibrateUtilsProvider.get(),
            performanceRatingSharedPrefsProvider.get(),
            analyticsManagerProvider.get(),
            homeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given providers in a new factory without touching them, so creating it has no effect
   * on the dependencies until get() is first called.
   */
  public static Factory<HomeBottomSheetViewModel> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<PerformanceRatingSharedPrefs> performanceRatingSharedPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideHomeBottomSheetViewModelFactory(
        homeScreenProvider,
        socketMessageSenderProvider,
        mainSharedPrefsProvider,
        configSharedPreferencesProvider,
        schedulerProvider,
        currencyFormatterProvider,
        vibrateUtilsProvider,
        performanceRatingSharedPrefsProvider,
        analyticsManagerProvider,
        homeRepositoryProvider);
  }
}
