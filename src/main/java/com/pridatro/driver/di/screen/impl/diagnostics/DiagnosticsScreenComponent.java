/*
 * Injector whose inject call fills the dependencies of a DiagnosticsScreen instance.
 */
package com.pridatro.driver.di.screen.impl.diagnostics;

import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen;

import dagger.android.AndroidInjector;

public interface DiagnosticsScreenComponent extends AndroidInjector<DiagnosticsScreen> {}
