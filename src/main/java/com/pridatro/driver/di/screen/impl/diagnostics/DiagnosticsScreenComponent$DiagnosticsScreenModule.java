/*
 * Wires the diagnostics screen in three layers. First an item view model is built from the screen,
 * analytics and a vibration helper. Then a list adapter wraps that item view model. Last, a screen
 * view model takes the adapter along with position, connectivity, analytics and a background
 * Scheduler, so the three static methods must be satisfied in that order.
 */
package com.pridatro.driver.di.screen.impl.diagnostics;

import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen$DiagnosticListAdapter;
import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsViewModel;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import rx.Scheduler;

public class DiagnosticsScreenComponent$DiagnosticsScreenModule {

	/**
	 * bgScheduler is an RxJava Scheduler passed straight through, and the thread it uses is
	 * decided by whatever binds it.
	 */
	static DiagnosticsViewModel provideViewModel(DiagnosticsScreen screen, PositionManager positionManager,
										  NetworkConnectivityManager connectivityManager,
										  DiagnosticsScreen$DiagnosticListAdapter adapter, AnalyticsManager analyticsManager,
										  Scheduler bgScheduler) {
		return new DiagnosticsViewModel(screen, positionManager, connectivityManager, adapter, analyticsManager, bgScheduler);
	}

	static DiagnosticsScreen$DiagnosticListAdapter provideDiagnosticAdapter(DiagnosticsScreen$DiagnosticItemViewModel viewModel) {
		return new DiagnosticsScreen$DiagnosticListAdapter(viewModel);
	}

	static DiagnosticsScreen$DiagnosticItemViewModel provideDiagnosticItemViewModel(DiagnosticsScreen screen, AnalyticsManager analyticsManager,
														   VibrateUtils vibrateUtils) {
		// The arguments are passed in a different order from the parameters: vibrateUtils comes
		// before analyticsManager to match the DiagnosticItemViewModel constructor.
		return new DiagnosticsScreen$DiagnosticItemViewModel(screen, vibrateUtils, analyticsManager);
	}

}
