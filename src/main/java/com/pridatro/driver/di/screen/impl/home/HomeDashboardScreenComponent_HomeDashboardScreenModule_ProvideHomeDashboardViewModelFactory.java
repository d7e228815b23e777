/*
 * Adapts the dashboard module method to Dagger's Factory interface. Three providers supply the
 * fragment, the prefs and the repository, and get() pulls one value from each and passes them on
 * in that order.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardFragment;
import com.pridatro.driver.app.ui.v5.activities.home.v2.dashboard.HomeDashboardViewModel;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeDashboardScreenComponent_HomeDashboardScreenModule_ProvideHomeDashboardViewModelFactory implements Factory<HomeDashboardViewModel> {
  private Provider<HomeDashboardFragment> fragmentProvider;
  private Provider<PerformanceRatingSharedPrefs> prefsProvider;
  private Provider<HomeRepository> repositoryProvider;

  public HomeDashboardScreenComponent_HomeDashboardScreenModule_ProvideHomeDashboardViewModelFactory(Provider<HomeDashboardFragment> fragmentProvider, Provider<PerformanceRatingSharedPrefs> prefsProvider, Provider<HomeRepository> repositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeDashboardViewModel get() {
    // Each call resolves all three providers again and builds a new view model. A null result from
    // the module throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
      HomeDashboardScreenComponent$HomeDashboardScreenModule.createHomeDashboardViewModel(fragmentProvider.get(), prefsProvider.get(), repositoryProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes ready instances rather than providers and returns the module's result directly, so
   * unlike get() it performs no null check.
   */
  public static HomeDashboardViewModel create(HomeDashboardFragment provider, PerformanceRatingSharedPrefs prefs, HomeRepository repository) {
    return HomeDashboardScreenComponent$HomeDashboardScreenModule.createHomeDashboardViewModel(provider, prefs, repository);
  }
}
