/*
 * Passes its argument to safeCall inside a catch of Exception, so Errors still propagate. The
 * final call keeps subclasses from bypassing the wrapping.
 */
package com.pridatro.driver.utils.rx.subscriber;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * An Action1 whose work may throw: a failure is logged instead of reaching the stream.
 */
public abstract class LazySafeAction1<T> implements Action1<T> {

    public abstract void safeCall(T t) throws Exception;

    @Override
    public final void call(T t) {
        try {
            safeCall(t);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
