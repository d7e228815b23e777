/*
 * Each final Subscriber callback delegates to its onSafe counterpart inside its own catch. An
 * exception from onSafeNext therefore neither unsubscribes nor calls onError, and later items
 * still arrive.
 */
package com.pridatro.driver.utils.rx.subscriber;

import rx.Subscriber;

import timber.log.Timber;

/**
 * A Subscriber whose callbacks may throw: a failure in one of them is logged, never rethrown.
 */
public abstract class LazySafeSubscriber<T> extends Subscriber<T> {

    public abstract void onSafeNext(T t) throws Exception;

    public abstract void onSafeCompleted() throws Exception;

    public abstract void onSafeError(Throwable throwable) throws Exception;

    @Override
    public final void onNext(T t) {
        try {
            onSafeNext(t);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public final void onCompleted() {
        try {
            onSafeCompleted();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // The stream's error reaches onSafeError as its argument; only an exception thrown while
        // handling it is logged. Errors are not caught in any callback.
        try {
            onSafeError(throwable);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
