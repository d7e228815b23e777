/*
 * Dagger Factory for the incentive map presenter. It keeps five providers, set once by create().
 * Each get() asks every provider for its value, in the module method's parameter order, passes
 * them to the module and returns the presenter, throwing a NullPointerException with the given
 * message if the module returns null.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import android.app.Application;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapConfig;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapPresenterFactory implements Factory<MapPresenter> {
  private final Provider<IncentiveMapScreen> screenProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PositionManager> positionManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<MapConfig> mapConfigProvider;

  private IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapPresenterFactory(
      Provider<IncentiveMapScreen> screenProvider, Provider<Application> applicationProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<MapConfig> mapConfigProvider) {
    this.screenProvider = screenProvider;
    this.applicationProvider = applicationProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.mapConfigProvider = mapConfigProvider;
  }

  /**
   * Whether the screen, position manager and other inputs are shared or new on each call depends
   * on the providers passed to create(); the presenter itself is new each time, and so is its
   * compass manager.
   */
  @Override
  public MapPresenter get() {
    return Preconditions.checkNotNull(
        IncentiveMapScreenComponent$IncentiveMapModule.provideMapPresenter(screenProvider.get(), applicationProvider.get(), positionManagerProvider.get(), vibrateUtilsProvider.get(), mapConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static Factory<MapPresenter> create(Provider<IncentiveMapScreen> screenProvider,
      Provider<Application> applicationProvider, Provider<PositionManager> positionManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<MapConfig> mapConfigProvider) {
    return new IncentiveMapScreenComponent_IncentiveMapModule_ProvideMapPresenterFactory(screenProvider, applicationProvider, positionManagerProvider, vibrateUtilsProvider, mapConfigProvider);
  }
}
