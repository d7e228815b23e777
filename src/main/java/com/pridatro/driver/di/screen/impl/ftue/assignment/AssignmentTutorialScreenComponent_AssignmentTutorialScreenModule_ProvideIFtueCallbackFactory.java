/*
 * Supplies the IFtueCallback for the assignment tutorial by resolving the AssignmentTutorialScreen
 * and returning it through the module. Consumers of the callback therefore talk to that screen
 * directly.
 */
package com.pridatro.driver.di.screen.impl.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideIFtueCallbackFactory
		implements Factory<IFtueCallback> {
	private final Provider<AssignmentTutorialScreen> screenProvider;

	@Override
	public final IFtueCallback get() {
		// The module returns its argument unchanged, so this check fails only when the screen
		// provider yields null, raising a NullPointerException with this message.
		return Preconditions.checkNotNull(AssignmentTutorialScreenComponent$AssignmentTutorialScreenModule.provideFtueCallback(screenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	private AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideIFtueCallbackFactory(Provider<AssignmentTutorialScreen> provider) {
		this.screenProvider = provider;
	}

	public static Factory<IFtueCallback> create(Provider<AssignmentTutorialScreen> provider) {
		return new AssignmentTutorialScreenComponent_AssignmentTutorialScreenModule_ProvideIFtueCallbackFactory(provider);
	}
}
