/*
 * Builder seeded with a DiagnosticsScreen instance, used to build the diagnostics screen's
 * injector.
 */
package com.pridatro.driver.di.screen.impl.diagnostics;

import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen;

import dagger.android.AndroidInjector;

public abstract class DiagnosticsScreenComponent$Builder extends AndroidInjector.Builder<DiagnosticsScreen> {}
