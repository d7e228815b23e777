/*
 * Sets IncentivesScreen's vibration helper and analytics manager fields from the dependency
 * injection graph, one static method per field.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

/**
 * Sets the screen's injected fields.
 */
public final class IncentivesScreen_MembersInjector {

    public static void injectVibrateUtils(IncentivesScreen instance, VibrateUtils vibrateUtils) {
        instance.vibrateUtils = vibrateUtils;
    }

    public static void injectAnalyticsManager(IncentivesScreen instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
