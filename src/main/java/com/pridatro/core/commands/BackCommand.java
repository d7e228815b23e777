/*
 * Gives screens a one-method way to trigger back navigation as a lazy Rx step.
 */
package com.pridatro.core.commands;

import rx.Completable;

/**
 * Goes back from the current screen when the returned Completable is subscribed.
 */
public interface BackCommand {

    Completable back();
}
