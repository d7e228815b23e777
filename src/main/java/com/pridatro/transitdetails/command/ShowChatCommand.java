/*
 * Takes the whole AbsJob rather than an id, leaving what it reads to the implementation.
 */
package com.pridatro.transitdetails.command;

import com.pridatro.driver.internal.model.job.AbsJob;

import rx.Completable;

/**
 * Opens the chat of the job; the work runs when the returned Completable is subscribed.
 */
public interface ShowChatCommand {
    Completable execute(AbsJob job);
}
