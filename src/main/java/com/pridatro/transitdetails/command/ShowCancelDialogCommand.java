/*
 * Returns a Completable instead of acting directly, so the caller controls when it subscribes and
 * on which scheduler.
 */
package com.pridatro.transitdetails.command;

import com.pridatro.driver.internal.model.job.AbsJob;

import rx.Completable;

/**
 * Shows the cancel dialog of the job; the work runs when the returned Completable is subscribed.
 */
public interface ShowCancelDialogCommand {
    Completable execute(AbsJob job);
}
