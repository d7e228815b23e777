/*
 * Supplies a MapPresenter by resolving five providers (the HomeScreen, the Application, a
 * PositionManager, VibrateUtils and a MapConfig) and passing their values to the module's
 * provideMapPresenter method. create() only stores the providers. Each get() resolves all five
 * again and calls the module method anew, without caching.
 */
package com.pridatro.driver.di.screen.impl.home;

import android.app.Application;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapConfig;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideMapPresenterFactory implements Factory<MapPresenter> {
  private final Provider<HomeScreen> homeScreen;

  private final Provider<Application> application;

  private final Provider<PositionManager> positionManager;

  private final Provider<VibrateUtils> vibrateUtils;

  /**
   * The MapConfig arrives through a provider like the other inputs, so the binding behind it
   * decides whether presenters share one config.
   */
  private final Provider<MapConfig> mapConfig;

  private HomeScreenComponent_HomeScreenModule_ProvideMapPresenterFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<Application> applicationProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<MapConfig> mapConfigProvider) {
    this.homeScreen = homeScreenProvider;
    this.application = applicationProvider;
    this.positionManager = positionManagerProvider;
    this.vibrateUtils = vibrateUtilsProvider;
    this.mapConfig = mapConfigProvider;
  }

  @Override
  public MapPresenter get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being called. A null presenter from the module method raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideMapPresenter(
            homeScreen.get(),
            application.get(),
            positionManager.get(),
            vibrateUtils.get(),
            mapConfig.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapPresenter> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<Application> applicationProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<MapConfig> mapConfigProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideMapPresenterFactory(
        homeScreenProvider,
        applicationProvider,
        positionManagerProvider,
        vibrateUtilsProvider,
        mapConfigProvider);
  }
}
