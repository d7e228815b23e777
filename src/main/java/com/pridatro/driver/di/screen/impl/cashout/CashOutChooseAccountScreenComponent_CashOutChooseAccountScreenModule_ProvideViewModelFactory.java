/*
 * Builds CashOutChooseAccountViewModel on demand. create and the private constructor hold seven
 * providers, one for each parameter of the module's provideViewModel, in that method's order. get
 * pulls one value from each and calls the method, so every get yields a new view model built from
 * whatever the providers return at that moment.
 */
package com.pridatro.driver.di.screen.impl.cashout;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideViewModelFactory implements Factory<CashOutChooseAccountViewModel> {
  private final Provider<CashOutChooseAccountScreen> screenProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private final Provider<ConfigSharedPreferences> configSharedPreferencesProvider;

  private final Provider<MainSharedPrefs> mainSharedPrefsProvider;

  private final Provider<ScreenToast> screenToastProvider;

  private final Provider<ImageDownloader> imageDownloaderProvider;

  /**
   * Private, so create is the only way in. All seven provider types differ, and Provider's type
   * argument must match exactly, so swapping two arguments here or in create fails to compile
   * rather than miswiring.
   */
  private CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideViewModelFactory(
      Provider<CashOutChooseAccountScreen> screenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ScreenToast> screenToastProvider, Provider<ImageDownloader> imageDownloaderProvider) {
    // Providers are only stored, not called, so no dependency is fetched until get runs.
    this.screenProvider = screenProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
    this.configSharedPreferencesProvider = configSharedPreferencesProvider;
    this.mainSharedPrefsProvider = mainSharedPrefsProvider;
    this.screenToastProvider = screenToastProvider;
    this.imageDownloaderProvider = imageDownloaderProvider;
  }

  @Override
  public CashOutChooseAccountViewModel get() {
    // Java evaluates the arguments left to right, so screen is fetched first and imageDownloader
    // last. If any provider throws, the later ones are not called and no view model is built.
    // Trace: analyticsManagerProvider.get() fills the second parameter of provideViewModel, which
    // passes it third to the constructor.
    return Preconditions.checkNotNull(CashOutChooseAccountScreenComponent$CashOutChooseAccountScreenModule.provideViewModel(screenProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get(), configSharedPreferencesProvider.get(), mainSharedPrefsProvider.get(), screenToastProvider.get(), imageDownloaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CashOutChooseAccountViewModel> create(Provider<CashOutChooseAccountScreen> screenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider,
      Provider<ConfigSharedPreferences> configSharedPreferencesProvider, Provider<MainSharedPrefs> mainSharedPrefsProvider,
      Provider<ScreenToast> screenToastProvider, Provider<ImageDownloader> imageDownloaderProvider) {
    // Takes the same seven providers in the same order as the constructor.
    return new CashOutChooseAccountScreenComponent_CashOutChooseAccountScreenModule_ProvideViewModelFactory(screenProvider, analyticsManagerProvider, vibrateUtilsProvider, configSharedPreferencesProvider, mainSharedPrefsProvider, screenToastProvider, imageDownloaderProvider);
  }
}
