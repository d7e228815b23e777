/*
 * Copies the eligible-time screen's two dependencies into its package-visible fields, one plain
 * field write per static method, so both must run before the screen uses them.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import com.pridatro.common.utils.VibrateUtils;

/**
 * Sets the screen's injected fields.
 */
public final class EligibleTimeScreen_MembersInjector {

    public static void injectVibrateUtils(EligibleTimeScreen instance, VibrateUtils vibrateUtils) {
        instance.vibrateUtils = vibrateUtils;
    }

    public static void injectPresenter(EligibleTimeScreen instance, EligibleTimePresenter presenter) {
        instance.presenter = presenter;
    }
}
