/*
 * Supplies the DiagnosticsViewModel. Each get pulls the screen, position manager, connectivity
 * manager, list adapter, analytics manager and background Scheduler from six providers, in that
 * order, and passes them to provideViewModel. The adapter sits at the end of a chain: the module
 * builds it from an item view model, which is built from the screen, so one get here can set off
 * those nested builds if the providers create on demand. create is the only public way to build
 * the factory, and it receives a module instance along with the providers.
 */
package com.pridatro.driver.di.screen.impl.diagnostics;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticListAdapter;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideViewModelFactory
    implements Factory {
  private final DiagnosticsScreenComponent$DiagnosticsScreenModule module;

  private final Provider<DiagnosticsScreen> screenProvider;

  private final Provider<PositionManager> positionManagerProvider;

  private final Provider<NetworkConnectivityManager> connectivityManagerProvider;

  /**
   * Supplies the adapter given to the view model. The screen reaches the view model directly and
   * the adapter through its item view model, so both refer to one screen only when the screen
   * provider returns the same instance each time.
   */
  private final Provider<DiagnosticsScreen$DiagnosticListAdapter> adapterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Background scheduler handed unchanged to the view model; the executor behind it is decided by
   * the binding for Scheduler.
   */
  private final Provider<Scheduler> bgSchedulerProvider;

  private DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideViewModelFactory(
      DiagnosticsScreenComponent$DiagnosticsScreenModule module,
      Provider<DiagnosticsScreen> screenProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider,
      Provider<DiagnosticsScreen$DiagnosticListAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Scheduler> bgSchedulerProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.adapterProvider = adapterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.bgSchedulerProvider = bgSchedulerProvider;
  }

  @Override
  public final Object get() {
    // Six provider calls happen per get, from left to right. If the module returned null,
    // checkNotNull would throw a NullPointerException with the quoted message, though the current
    // body always returns a new view model.
    return Preconditions.checkNotNull(
        DiagnosticsScreenComponent$DiagnosticsScreenModule.provideViewModel(screenProvider.get(), positionManagerProvider.get(), connectivityManagerProvider.get(), adapterProvider.get(), analyticsManagerProvider.get(), bgSchedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers without calling any of them, so building the factory creates
   * no dependencies.
   */
  public static Factory<DiagnosticsViewModel> create(
      DiagnosticsScreenComponent$DiagnosticsScreenModule module,
      Provider<DiagnosticsScreen> screenProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<NetworkConnectivityManager> connectivityManagerProvider,
      Provider<DiagnosticsScreen$DiagnosticListAdapter> adapterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Scheduler> bgSchedulerProvider) {
    return new DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideViewModelFactory(module, screenProvider, positionManagerProvider, connectivityManagerProvider, adapterProvider, analyticsManagerProvider, bgSchedulerProvider);
  }
}
