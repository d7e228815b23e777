/*
 * Supplies a DiagnosticsScreen$DiagnosticItemViewModel by pulling the screen, an AnalyticsManager
 * and a VibrateUtils from three providers on each get and passing them to
 * provideDiagnosticItemViewModel. The factory holds only final references set in its private
 * constructor, which is reached through create, and each get yields a new view model.
 */
package com.pridatro.driver.di.screen.impl.diagnostics;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticItemViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticItemViewModelFactory
    implements Factory {
  private final DiagnosticsScreenComponent$DiagnosticsScreenModule module;

  /**
   * Provider fields follow the order of the module method's parameters: screen, analytics, then
   * vibration. The module itself moves vibration before analytics when it calls the constructor.
   */
  private final Provider<DiagnosticsScreen> screenProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<VibrateUtils> vibrateUtilsProvider;

  private DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticItemViewModelFactory(
      DiagnosticsScreenComponent$DiagnosticsScreenModule module,
      Provider<DiagnosticsScreen> screenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.vibrateUtilsProvider = vibrateUtilsProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the module's parameter order, not the view model constructor's.
    // checkNotNull throws a NullPointerException with the quoted message on a null result.
    return Preconditions.checkNotNull(
        DiagnosticsScreenComponent$DiagnosticsScreenModule.provideDiagnosticItemViewModel(screenProvider.get(), analyticsManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only entry point; the providers are stored but not called until get runs.
   */
  public static Factory<DiagnosticsScreen$DiagnosticItemViewModel> create(
      DiagnosticsScreenComponent$DiagnosticsScreenModule module,
      Provider<DiagnosticsScreen> screenProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<VibrateUtils> vibrateUtilsProvider) {
    return new DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticItemViewModelFactory(module, screenProvider, analyticsManagerProvider, vibrateUtilsProvider);
  }
}
