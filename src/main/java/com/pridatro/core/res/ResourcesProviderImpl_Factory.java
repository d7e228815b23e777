/*
 * Dagger factory that creates a new ResourcesProviderImpl on each get(), passing the activity its
 * provider returns at that call.
 */
package com.pridatro.core.res;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProviderImpl_Factory
		implements Factory<ResourcesProviderImpl> {
	private final Provider<Activity> activityProvider;

	@Override
	public ResourcesProviderImpl get() {
		return new ResourcesProviderImpl(activityProvider
				.get());
	}

	private ResourcesProviderImpl_Factory(Provider<Activity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	/**
	 * The only entry point, since the constructor is private.
	 */
	public static Factory<ResourcesProviderImpl> create(Provider<Activity> activityProvider) {
		return new ResourcesProviderImpl_Factory(activityProvider);
	}
}
