/*
 * Holds the screen, vibration helper and analytics manager for the diagnostic list rows; the list
 * adapter hands one shared instance to every row it binds.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

public final class DiagnosticsScreen$DiagnosticItemViewModel {
    public final AnalyticsManager analyticsManager;
    public final DiagnosticsScreen screen;
    public final VibrateUtils vibrateUtils;

    /**
     * Stores the three references as given, with no copying or checks.
     */
    public DiagnosticsScreen$DiagnosticItemViewModel(DiagnosticsScreen diagnosticsScreen, @NonNull VibrateUtils vibrateUtils, @NonNull AnalyticsManager analyticsManager) {
        this.screen = diagnosticsScreen;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;
    }
}
