/*
 * Presses back on the command's activity when the Completable from back() runs.
 */
package com.pridatro.core.commands;

import rx.functions.Action0;

class BackCommandImpl$1 implements Action0 {
	final BackCommandImpl command;

	BackCommandImpl$1(BackCommandImpl command) {
		this.command = command;
	}

	@Override
	public void call() {
		this.command.activity.onBackPressed();
	}
}
