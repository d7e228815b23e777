/*
 * Supplies a MapPresenter for the pickup/drop-off tutorial. It resolves the application, the
 * fragment, a position manager, a vibration helper and a map config from five providers and passes
 * them to the module's createMapPresenter. It is built through its public constructor rather than
 * a create method. provideMapPresenter offers the same construction to callers that already hold
 * the five values.
 */
package com.pridatro.driver.di.screen.impl.ftue;

import android.app.Application;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapConfig;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.ui.v5.activities.ftue.FtuePickUpDropOffFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapPresenterFactory
		implements Factory<MapPresenter> {
	private Provider<Application> applicationProvider;
	private Provider<FtuePickUpDropOffFragment> fragmentProvider;
	private Provider<PositionManager> positionManagerProvider;
	private Provider<VibrateUtils> vibrateUtilsProvider;
	private Provider<MapConfig> mapConfigProvider;

	public FtuePickUpDropOffScreenComponent_FtuePickUpDropOffScreenModule_ProvideMapPresenterFactory(Provider<Application> applicationProvider, Provider<FtuePickUpDropOffFragment> fragmentProvider, Provider<PositionManager> positionManagerProvider, Provider<VibrateUtils> vibrateUtilsProvider, Provider<MapConfig> mapConfigProvider) {
		this.applicationProvider = applicationProvider;
		this.fragmentProvider = fragmentProvider;
		this.positionManagerProvider = positionManagerProvider;
		this.vibrateUtilsProvider = vibrateUtilsProvider;
		this.mapConfigProvider = mapConfigProvider;
	}

	@Override
	public final MapPresenter get() {
		// Providers are resolved in argument order, application first. The module wraps the
		// application in a new CompassManager, so every get() yields a presenter with its own
		// compass, and a null result throws a NullPointerException.
		return Preconditions.checkNotNull(FtuePickUpDropOffScreenComponent$FtuePickUpDropOffScreenModule.createMapPresenter(applicationProvider.get(), fragmentProvider.get(), positionManagerProvider.get(), vibrateUtilsProvider.get(), mapConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * This skips the null check that get() applies and hands back whatever the module returns.
	 */
	public static MapPresenter provideMapPresenter(Application application, FtuePickUpDropOffFragment fragment, PositionManager manager, VibrateUtils utils, MapConfig config) {
		return FtuePickUpDropOffScreenComponent$FtuePickUpDropOffScreenModule.createMapPresenter(application, fragment, manager, utils, config);
	}
}
