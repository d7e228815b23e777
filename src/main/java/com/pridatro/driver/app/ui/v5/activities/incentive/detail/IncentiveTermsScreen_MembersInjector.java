/*
 * Sets the terms screen's single injected field, the vibration helper, by a direct field write.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import com.pridatro.common.utils.VibrateUtils;

/**
 * Sets the screen's injected fields.
 */
public final class IncentiveTermsScreen_MembersInjector {

    public static void injectVibrateUtils(IncentiveTermsScreen instance, VibrateUtils vibrateUtils) {
        instance.vibrateUtils = vibrateUtils;
    }
}
