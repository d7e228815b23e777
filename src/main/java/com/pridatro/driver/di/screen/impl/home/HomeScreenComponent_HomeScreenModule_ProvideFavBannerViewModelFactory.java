/*
 * Adapts the module's fav banner provider to Dagger's Factory interface, producing a
 * FavBannerViewModel. Eleven providers are kept, and each get() resolves them and forwards the
 * values in the same order to the module method, which passes them unchanged to the view model's
 * constructor. The constructor is private, so instances come only from the static create method.
 */
package com.pridatro.driver.di.screen.impl.home;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.topbanner.FavBannerViewModel;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenComponent_HomeScreenModule_ProvideFavBannerViewModelFactory implements Factory<FavBannerViewModel> {
  /**
   * One final field per dependency, in the module method's parameter order; they hold Providers,
   * so values are obtained per get() call.
   */
  private final Provider<HomeScreen> screenProvider;
  private final Provider<GrabServiceManager> grabServiceManagerProvider;
  private final Provider<LifecycleTransformer> lifecycleTransformerProvider;
  private final Provider<ConfigSharedPreferences> configPrefsProvider;
  private final Provider<FavLocService> favLocServiceProvider;
  private final Provider<FavLocSharedPrefs> favLocPrefsProvider;
  private final Provider<AvailabilitySharedPrefs> availabilityPrefsProvider;
  private final Provider<SettingsSharedPrefs> settingsPrefsProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<ScreenAlertDialog> alertDialogProvider;
  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Only assigns fields and invokes no provider, so building the factory creates nothing.
   */
  private HomeScreenComponent_HomeScreenModule_ProvideFavBannerViewModelFactory(
      Provider<HomeScreen> screenProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<FavLocSharedPrefs> favLocPrefsProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<SettingsSharedPrefs> settingsPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.grabServiceManagerProvider = grabServiceManagerProvider;
    this.lifecycleTransformerProvider = lifecycleTransformerProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.favLocServiceProvider = favLocServiceProvider;
    this.favLocPrefsProvider = favLocPrefsProvider;
    this.availabilityPrefsProvider = availabilityPrefsProvider;
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.alertDialogProvider = alertDialogProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public FavBannerViewModel get() {
    // Resolves all eleven providers and creates a new view model on every call; the lifecycle
    // transformer sits third, matching its position in the module method. A null result triggers a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        HomeScreenComponent$HomeScreenModule.provideFavBannerViewModel(screenProvider.get(), grabServiceManagerProvider.get(), lifecycleTransformerProvider.get(), configPrefsProvider.get(), favLocServiceProvider.get(), favLocPrefsProvider.get(), availabilityPrefsProvider.get(), settingsPrefsProvider.get(), analyticsManagerProvider.get(), alertDialogProvider.get(), vibrateUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the factory typed as Factory<FavBannerViewModel>, so callers see only get() and not
   * the concrete class.
   */
  public static Factory<FavBannerViewModel> create(Provider<HomeScreen> screenProvider,
      Provider<GrabServiceManager> grabServiceManagerProvider,
      Provider<LifecycleTransformer> lifecycleTransformerProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<FavLocService> favLocServiceProvider,
      Provider<FavLocSharedPrefs> favLocPrefsProvider,
      Provider<AvailabilitySharedPrefs> availabilityPrefsProvider,
      Provider<SettingsSharedPrefs> settingsPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ScreenAlertDialog> alertDialogProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new HomeScreenComponent_HomeScreenModule_ProvideFavBannerViewModelFactory(screenProvider, grabServiceManagerProvider, lifecycleTransformerProvider, configPrefsProvider, favLocServiceProvider, favLocPrefsProvider, availabilityPrefsProvider, settingsPrefsProvider, analyticsManagerProvider, alertDialogProvider, vibrateUtilsProvider);
  }
}
