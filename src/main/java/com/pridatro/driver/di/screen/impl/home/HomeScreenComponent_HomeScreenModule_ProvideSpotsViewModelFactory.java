/*
 * Supplies a SpotsViewModel by passing the HomeScreen and a HomeRepository from their providers to
 * the module's provideSpotsViewModel method. Each get() resolves both again. Whether this view
 * model shares a repository with other view models therefore depends on the repository provider
 * handed to create().
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.spots.SpotsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideSpotsViewModelFactory implements Factory<SpotsViewModel> {
  private final Provider<HomeScreen> homeScreen;

  private final Provider<HomeRepository> homeRepository;

  private HomeScreenComponent_HomeScreenModule_ProvideSpotsViewModelFactory(
      Provider<HomeScreen> homeScreenProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.homeScreen = homeScreenProvider;
    this.homeRepository = homeRepositoryProvider;
  }

  @Override
  public SpotsViewModel get() {
    // The screen is resolved before the repository, so if the screen provider throws, the
    // repository is never looked up. A null view model from the module method raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideSpotsViewModel(homeScreen.get(), homeRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpotsViewModel> create(
      Provider<HomeScreen> homeScreenProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideSpotsViewModelFactory(homeScreenProvider, homeRepositoryProvider);
  }
}
