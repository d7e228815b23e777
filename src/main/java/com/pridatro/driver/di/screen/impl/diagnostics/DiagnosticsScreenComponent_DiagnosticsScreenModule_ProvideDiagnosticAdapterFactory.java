/*
 * Supplies the diagnostics list adapter. Each get obtains an item view model from the held
 * provider and passes it to provideDiagnosticAdapter, returning a new adapter per call. create
 * builds the factory and takes a module instance along with the provider.
 */
package com.pridatro.driver.di.screen.impl.diagnostics;

import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticAdapterFactory
    implements Factory {
  private final DiagnosticsScreenComponent$DiagnosticsScreenModule module;

  private final Provider<DiagnosticsScreen$DiagnosticItemViewModel> viewModelProvider;

  private DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticAdapterFactory(
      DiagnosticsScreenComponent$DiagnosticsScreenModule module,
      Provider<DiagnosticsScreen$DiagnosticItemViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public final Object get() {
    // The adapter wraps whatever the item view model provider returns, so the adapter shares a
    // view model with other users only if that provider returns the same instance.
    return Preconditions.checkNotNull(
        DiagnosticsScreenComponent$DiagnosticsScreenModule.provideDiagnosticAdapter(viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its arguments without calling the provider, so no item view model exists until get
   * runs.
   */
  public static Factory<DiagnosticsScreen$DiagnosticListAdapter> create(
      DiagnosticsScreenComponent$DiagnosticsScreenModule module,
      Provider<DiagnosticsScreen$DiagnosticItemViewModel> viewModelProvider) {
    return new DiagnosticsScreenComponent_DiagnosticsScreenModule_ProvideDiagnosticAdapterFactory(module, viewModelProvider);
  }
}
