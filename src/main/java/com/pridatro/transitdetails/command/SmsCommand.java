/*
 * Same shape as the other commands: one AbsJob in, one Completable out.
 */
package com.pridatro.transitdetails.command;

import com.pridatro.driver.internal.model.job.AbsJob;

import rx.Completable;

/**
 * Opens an SMS to the job's passenger; the work runs when the returned Completable is subscribed.
 */
public interface SmsCommand {
    Completable execute(AbsJob job);
}
