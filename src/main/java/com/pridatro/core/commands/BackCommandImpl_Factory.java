/*
 * Dagger factory that builds a new BackCommandImpl on every get(), taking the activity from the
 * provider at that call rather than when the factory is created.
 */
package com.pridatro.core.commands;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackCommandImpl_Factory
		implements Factory<BackCommandImpl> {
	private final Provider<Activity> activityProvider;

    @Override
	public BackCommandImpl get() {
		return new BackCommandImpl(activityProvider.get());
	}

	/**
	 * Private, so instances come only from create().
	 */
	private BackCommandImpl_Factory(Provider<Activity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	public static Factory<BackCommandImpl> create(Provider<Activity> activityProvider) {
		return new BackCommandImpl_Factory(activityProvider);
	}
}
