/*
 * Single-method contract taking one job, so each implementation can be supplied or swapped on its
 * own.
 */
package com.pridatro.transitdetails.command;

import com.pridatro.driver.internal.model.job.AbsJob;

import rx.Completable;

/**
 * Calls the job's passenger; the work runs when the returned Completable is subscribed.
 */
public interface CallCommand {
    Completable execute(AbsJob job);
}
