/*
 * Writes the vibration helper and the presenter into the scorecard screen's fields; the presenter
 * has to be in place before any click handler calls it.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import com.pridatro.common.utils.VibrateUtils;

/**
 * Sets the screen's injected fields.
 */
public final class ScorecardDetailScreen_MembersInjector {

    public static void injectVibrateUtils(ScorecardDetailScreen instance, VibrateUtils vibrateUtils) {
        instance.vibrateUtils = vibrateUtils;
    }

    public static void injectPresenter(ScorecardDetailScreen instance, ScorecardDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
