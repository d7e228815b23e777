/*
 * Supplies a HomeToolbarViewModel by resolving eight dependency providers and passing their values
 * to the module's provideHomeToolbarViewModel method. The constructor is private, so create() is
 * the only way in, and it only stores the providers. Nothing is looked up until get() runs. Each
 * get() call resolves all eight providers again and calls the module method anew, with no caching
 * here, so any reuse of the view model depends on how callers wrap this factory.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.toolbar.HomeToolbarViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideHomeViewModelFactory implements Factory<HomeToolbarViewModel> {
  /**
   * Providers are held rather than values, so each dependency is looked up only inside get() and
   * follows that binding's own scope.
   */
  private final Provider<HomeScreen> homeScreen;

  private final Provider<HomeRepository> homeRepository;

  private final Provider<VibrateUtils> vibrateUtils;

  private final Provider<MainSharedPrefs> mainSharedPrefs;

  private final Provider<FavLocService> favLocService;

  private final Provider<LifecycleTransformer> lifecycleTransformer;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<GrabServiceManager> grabServiceManager;

  private HomeScreenComponent_HomeScreenModule_ProvideHomeViewModelFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider) {
    this.homeScreen = homeScreenProvider;
    this.homeRepository = homeRepositoryProvider;
    this.vibrateUtils = vibrateUtilsProvider;
    this.mainSharedPrefs = mainSharedPrefsProvider;
    this.favLocService = favLocServiceProvider;
    this.lifecycleTransformer = lifecycleTransformerProvider;
    this.analyticsManager = analyticsManagerProvider;
    this.grabServiceManager = grabServiceManagerProvider;
  }

  @Override
  public HomeToolbarViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order from
    // homeScreen to grabServiceManager. If one throws, the later ones are never called and no view
    // model is built. A null from the module method makes checkNotNull throw a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomeToolbarViewModel(
            homeScreen.get(),
            homeRepository.get(),
            vibrateUtils.get(),
            mainSharedPrefs.get(),
            favLocService.get(),
            lifecycleTransformer.get(),
            analyticsManager.get(),
            grabServiceManager.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * All eight parameter types differ, so passing the providers in the wrong order is a compile
   * error.
   */
  public static Factory<HomeToolbarViewModel> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideHomeViewModelFactory(
        homeScreenProvider,
        homeRepositoryProvider,
        vibrateUtilsProvider,
        mainSharedPrefsProvider,
        favLocServiceProvider,
        lifecycleTransformerProvider,
        analyticsManagerProvider,
        grabServiceManagerProvider);
  }
}
