/*
 * Wraps the activity's back press in a lazy Completable; nothing happens until it is subscribed,
 * and each subscription presses back again.
 */
package com.pridatro.core.commands;

import android.app.Activity;

import rx.Completable;

public class BackCommandImpl implements BackCommand {
	final Activity activity;

	public BackCommandImpl(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final Completable back() {
		return Completable.fromAction(new BackCommandImpl$1(this));
	}
}
