/*
 * Supplies Dagger with a SupportViewModel. Each get() resolves the support screen, the analytics
 * manager and the vibration helper and passes them to the module's static provideSupportViewModel.
 * That module method adds the country from Config.getCountry() itself, so the country is read anew
 * on every get() and has no provider here.
 */
package com.pridatro.driver.di.screen.impl.support.support;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen;
import com.pridatro.driver.app.ui.v5.activities.support.support.SupportViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportScreenComponent_SupportScreenModule_ProvideHelpViewModelFactory implements Factory<SupportViewModel> {
  private final SupportScreenComponent$SupportScreenModule module;

  private final Provider<SupportScreen> screenProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  /**
   * Providers are kept as passed, and because the constructor is private, instances come only from
   * create().
   */
  private SupportScreenComponent_SupportScreenModule_ProvideHelpViewModelFactory(
      SupportScreenComponent$SupportScreenModule module, Provider<SupportScreen> screenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public SupportViewModel get() {
    // The three providers are queried in argument order, and a null from the module makes
    // checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(SupportScreenComponent$SupportScreenModule.provideSupportViewModel(screenProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupportViewModel> create(SupportScreenComponent$SupportScreenModule module,
      Provider<SupportScreen> screenProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new SupportScreenComponent_SupportScreenModule_ProvideHelpViewModelFactory(module, screenProvider, analyticsManagerProvider, vibrateUtilsProvider);
  }
}
