/*
 * Writes the given view model into DiagnosticsScreen's viewModel field without checking it.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics;

public final class DiagnosticsScreen_MembersInjector {
    public static void injectViewModel(DiagnosticsScreen instance, DiagnosticsViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
