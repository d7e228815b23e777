/*
 * Supplies a ScreenAlertDialog for the assignment tutorial. It resolves the tutorial screen, the
 * application, the service manager and a vibration helper, then passes them to the module's
 * createScreenAlertDialog, which constructs a new dialog from them. The constructor is private, so
 * instances come only from create. Each get() builds a fresh dialog, and this class caches
 * nothing.
 */
package com.pridatro.driver.di.screen.impl.ftue.assignment;

import android.app.Application;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;
import com.pridatro.driver.internal.service.GrabServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideScreenAlertDialogFactory
		implements Factory<ScreenAlertDialog> {
	private final Provider<AssignmentTutorialScreen> screenProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<GrabServiceManager> grabServiceManagerProvider;
	private final Provider<VibrateUtils> vibrateUtilsProvider;

	@Override
	public final ScreenAlertDialog get() {
		// Providers are resolved left to right, screen first. A null dialog would raise a
		// NullPointerException, but the module always constructs one with new.
		return Preconditions.checkNotNull(AssignmentTutorialScreenComponent$AssignmentTutorialScreenModule.createScreenAlertDialog(screenProvider.get(), applicationProvider.get(), grabServiceManagerProvider.get(), vibrateUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	private AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideScreenAlertDialogFactory(Provider<AssignmentTutorialScreen> provider, Provider<Application> provider2, Provider<GrabServiceManager> provider3, Provider<VibrateUtils> provider4) {
		this.screenProvider = provider;
		this.applicationProvider = provider2;
		this.grabServiceManagerProvider = provider3;
		this.vibrateUtilsProvider = provider4;
	}

	/**
	 * provider is the screen, provider2 the application, provider3 the service manager and
	 * provider4 the vibration helper, stored in that order for get().
	 */
	public static Factory<ScreenAlertDialog> create(Provider<AssignmentTutorialScreen> provider, Provider<Application> provider2, Provider<GrabServiceManager> provider3, Provider<VibrateUtils> provider4) {
		return new AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideScreenAlertDialogFactory(provider, provider2, provider3, provider4);
	}
}
