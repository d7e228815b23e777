/*
 * Builds a HelpScreenViewModel for Dagger from four injected inputs: the help screen, the config
 * preferences, the analytics manager and the vibration helper. create() stores their providers.
 * Each get() resolves all four, passes them to
 * HelpScreenComponent$HelpScreenModule.provideHelpViewModel and rejects a null result.
 */
package com.pridatro.driver.di.screen.impl.support.help;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen;
import com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreenViewModel;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpScreenComponent_HelpScreenModule_ProvideHelpViewModelFactory implements Factory<HelpScreenViewModel> {
  private final Provider<HelpScreen> screenProvider;

  private final Provider<ConfigSharedPreferences> configPrefsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * The constructor is private so that create() is the single entry point, and the providers are
   * stored as given with no null checks.
   */
  private HelpScreenComponent_HelpScreenModule_ProvideHelpViewModelFactory(
      Provider<HelpScreen> screenProvider, Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.screenProvider = screenProvider;
    this.configPrefsProvider = configPrefsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public HelpScreenViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order screen,
    // config, analytics, vibrate, and an exception from one stops the later ones from being
    // queried. This factory keeps no instance, so any reuse across calls depends on the module or
    // the providers.
    return Preconditions.checkNotNull(HelpScreenComponent$HelpScreenModule.provideHelpViewModel(screenProvider.get(), configPrefsProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpScreenViewModel> create(Provider<HelpScreen> screenProvider,
      Provider<ConfigSharedPreferences> configPrefsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new HelpScreenComponent_HelpScreenModule_ProvideHelpViewModelFactory(screenProvider, configPrefsProvider, analyticsManagerProvider, vibrateUtilsProvider);
  }
}
