/*
 * Writes the vibration helper and the map presenter straight into the map screen's fields, one
 * static method per field, with no checks, so whatever is passed in, null included, is what the
 * screen later reads.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapPresenter;

/**
 * Sets the screen's injected fields.
 */
public final class IncentiveMapScreen_MembersInjector {

    public static void injectVibrateUtils(IncentiveMapScreen instance, VibrateUtils vibrateUtils) {
        instance.vibrateUtils = vibrateUtils;
    }

    public static void injectMapPresenter(IncentiveMapScreen instance, MapPresenter mapPresenter) {
        instance.mapPresenter = mapPresenter;
    }
}
