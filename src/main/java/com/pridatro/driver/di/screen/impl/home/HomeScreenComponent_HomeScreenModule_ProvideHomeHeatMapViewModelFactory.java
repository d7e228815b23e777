/*
 * Supplies HomeHeatMapViewModel instances by resolving six providers and passing their values, in
 * declaration order, to provideHomeHeatMapViewModel on HomeScreenComponent$HomeScreenModule. The
 * last input is itself a HomeBottomSheetViewModel, so a heat map view model can only be built once
 * a bottom-sheet view model has been obtained. create() stores the providers, and get() resolves
 * them afresh on each call with no caching.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet.HomeBottomSheetViewModel;
import com.pridatro.driver.app.ui.v5.activities.home.v2.heatmap.HomeHeatMapViewModel;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideHomeHeatMapViewModelFactory implements Factory<HomeHeatMapViewModel> {
  private final Provider<HomeScreen> homeScreenProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<GrabServiceManager> grabServiceManagerProvider;

  private final Provider<MapPresenter> mapPresenterProvider;

  private final Provider<SocketMessageSenderImpl> socketMessageSenderProvider;

  /**
   * Queried last. If this slot holds the bottom-sheet factory from this package, each get() here
   * also triggers that factory's ten lookups, for 6 + 10 = 16 Provider.get() calls in total.
   */
  private final Provider<HomeBottomSheetViewModel> homeBottomSheetViewModelProvider;

  /**
   * Private. It stores the six references unchecked, so a null provider only fails when get()
   * dereferences it.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideHomeHeatMapViewModelFactory(
      Provider<HomeScreen> homeScreenProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<MapPresenter> mapPresenterProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<HomeBottomSheetViewModel> homeBottomSheetViewModelProvider) {
    this.homeScreenProvider = homeScreenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.mapPresenterProvider = mapPresenterProvider;
    this.socketMessageSenderProvider = socketMessageSenderProvider;
    this.homeBottomSheetViewModelProvider = homeBottomSheetViewModelProvider;
  }

  @Override
  public HomeHeatMapViewModel get() {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being returned. A provider that throws earlier aborts the call before the module method is
    // reached.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideHomeHeatMapViewModel(
            homeScreenProvider.get(),
            vibrateUtilsProvider.get(),
            grabServiceManagerProvider.get(),
            mapPresenterProvider.get(),
            socketMessageSenderProvider.get(),
            homeBottomSheetViewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only way to obtain this factory; it resolves nothing at creation time.
   */
  public static Factory<HomeHeatMapViewModel> create(
      Provider<HomeScreen> homeScreenProvider,
      Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<MapPresenter> mapPresenterProvider,
      Provider<SocketMessageSenderImpl> socketMessageSenderProvider,
      Provider<HomeBottomSheetViewModel> homeBottomSheetViewModelProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideHomeHeatMapViewModelFactory(
        homeScreenProvider,
        vibrateUtilsProvider,
        grabServiceManagerProvider,
        mapPresenterProvider,
        socketMessageSenderProvider,
        homeBottomSheetViewModelProvider);
  }
}
