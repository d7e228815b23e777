/*
 * Supplies the map presenter and its configuration for the incentive map screen, and each call
 * builds new objects.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import android.app.Application;

import com.pridatro.common.service.compass.CompassManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapConfig;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen;

public class IncentiveMapScreenComponent$IncentiveMapModule {

    /**
     * The compass manager is not injected but created here from the application on every call, so
     * each presenter gets its own; the other four inputs are passed through unchanged.
     */
    static MapPresenter provideMapPresenter(IncentiveMapScreen screen,
            Application application,
            PositionManager positionManager,
            VibrateUtils vibrateUtils,
            MapConfig mapConfig) {
        return new MapPresenter(
                screen,
                positionManager,
                new CompassManager(application),
                vibrateUtils,
                mapConfig);
    }

    static MapConfig provideMapConfig() {
        return new MapConfig();
    }
}
