/*
 * One method with one job argument; the Completable completing or failing reports how the drop-off
 * went.
 */
package com.pridatro.transitdetails.command;

import com.pridatro.driver.internal.model.job.AbsJob;

import rx.Completable;

/**
 * Drops off the job; the work runs when the returned Completable is subscribed.
 */
public interface DropoffCommand {
    Completable execute(AbsJob job);
}
