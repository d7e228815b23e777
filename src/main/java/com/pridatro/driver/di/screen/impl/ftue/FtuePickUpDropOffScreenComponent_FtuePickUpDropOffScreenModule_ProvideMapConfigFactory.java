/*
 * Supplies MapConfig for the pickup/drop-off tutorial by calling the module's createMapConfig,
 * which takes no dependencies and returns a new config each time.
 */
package com.pridatro.driver.di.screen.impl.ftue;

import com.pridatro.driver.app.core.map.MapConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapConfigFactory
		implements Factory<MapConfig> {
	private static final FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapConfigFactory INSTANCE = new FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapConfigFactory();

	@Override
	public final MapConfig get() {
		return Preconditions.checkNotNull(FtuePickUpDropOffScreenComponent$FtuePickUpDropOffScreenModule.createMapConfig(), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Unlike get(), this static path returns the module's value directly, without the null check.
	 */
	public static MapConfig provideMapConfig() {
		return FtuePickUpDropOffScreenComponent$FtuePickUpDropOffScreenModule.createMapConfig();
	}
}
