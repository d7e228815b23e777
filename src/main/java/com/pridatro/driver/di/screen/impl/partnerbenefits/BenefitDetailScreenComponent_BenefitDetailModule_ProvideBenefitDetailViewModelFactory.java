/*
 * Dagger factory for the BenefitDetailViewModel. It keeps seven providers that match the
 * parameters of the module's provideBenefitDetailViewModel. On every get() it calls each provider
 * in parameter order and passes the results to the module, which forwards them unchanged to the
 * view model constructor. No instance is cached here, and the module uses new, so every get()
 * builds a separate view model.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailViewModel;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitDetailScreenComponent_BenefitDetailModule_ProvideBenefitDetailViewModelFactory implements Factory<BenefitDetailViewModel> {
  private final Provider<BenefitDetailScreen> screenProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Supplies the downloader passed into the view model. The module's provideImageDownloader builds
   * one from a BenefitDetailScreen, the same type the screen provider yields.
   */
  private final Provider<ImageDownloader> imageDownloaderProvider;

  private final Provider<PositionManager> positionManagerProvider;

  private final Provider<SettingsSharedPrefs> prefsProvider;

  /**
   * Yields the ResourcesProvider instance, which is the sixth argument of the module method.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private BenefitDetailScreenComponent_BenefitDetailModule_ProvideBenefitDetailViewModelFactory(
      Provider<BenefitDetailScreen> screenProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ImageDownloader> imageDownloaderProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<SettingsSharedPrefs> prefsProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<CalendarUtils> calendarUtilsProvider) {
    this.screenProvider = screenProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.prefsProvider = prefsProvider;
    this.resourcesProvider = resourcesProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
  }

  @Override
  public BenefitDetailViewModel get() {
    // Arguments are fetched in this order: screen, vibrate utils, image downloader, position
    // manager, prefs, resources, calendar utils. The module builds the result with new, so null
    // cannot come back, but the check stays as the contract for a non-@Nullable provider method.
    return Preconditions.checkNotNull(
        BenefitDetailScreenComponent$BenefitDetailModule.provideBenefitDetailViewModel(screenProvider.get(), vibrateUtilsProvider.get(), imageDownloaderProvider.get(), positionManagerProvider.get(), prefsProvider.get(), resourcesProvider.get(), calendarUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The parameters must follow the constructor's order, because all seven are stored positionally.
   */
  public static Factory<BenefitDetailViewModel> create(Provider<BenefitDetailScreen> screenProvider,
      Provider<VibrateUtils> vibrateUtilsProvider, Provider<ImageDownloader> imageDownloaderProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<SettingsSharedPrefs> prefsProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<CalendarUtils> calendarUtilsProvider) {
    return new BenefitDetailScreenComponent_BenefitDetailModule_ProvideBenefitDetailViewModelFactory(screenProvider, vibrateUtilsProvider, imageDownloaderProvider, positionManagerProvider, prefsProvider, resourcesProvider, calendarUtilsProvider);
  }
}
