/*
 * Holds the static factory methods for the pickup/drop-off tutorial fragment. One assembles a
 * MapPresenter bound to that fragment, and the other returns a fresh MapConfig.
 */
package com.pridatro.driver.di.screen.impl.ftue;

import android.app.Application;

import com.pridatro.common.service.compass.CompassManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapConfig;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;

public class FtuePickUpDropOffScreenComponent$FtuePickUpDropOffScreenModule {
	/**
	 * A new CompassManager is built from the application on every call instead of being injected,
	 * so each presenter gets its own compass instance.
	 */
	static MapPresenter createMapPresenter(Application application, FtuePickUpDropOffFragment ftuePickUpDropOffFragment, PositionManager positionManager, VibrateUtils vibrateUtils, MapConfig mapConfig) {
		return new MapPresenter(ftuePickUpDropOffFragment, positionManager, new CompassManager(application), vibrateUtils, mapConfig);
	}

	static MapConfig createMapConfig() {
		return new MapConfig();
	}
}
