/*
 * Wraps safeCall in a catch of Exception, so Errors still propagate. Because call is final,
 * subclasses cannot skip the wrapping.
 */
package com.pridatro.driver.utils.rx.subscriber;

import rx.functions.Action0;

import timber.log.Timber;

/**
 * An Action0 whose work may throw: a failure is logged instead of reaching the stream.
 */
public abstract class LazySafeAction0 implements Action0 {

    public abstract void safeCall() throws Exception;

    @Override
    public final void call() {
        try {
            safeCall();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
