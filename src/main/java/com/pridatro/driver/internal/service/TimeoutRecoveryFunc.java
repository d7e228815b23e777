/*
 * Error handler for the login sequence in SessionTokenFunc: a TimeoutException or subclass asks
 * the socket manager to retry and yields one false, while any other error passes on unchanged.
 */
package com.pridatro.driver.internal.service;

import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;

class TimeoutRecoveryFunc implements Func1<Throwable, Observable<? extends Boolean>> {

    final SessionTokenFunc parent;

    TimeoutRecoveryFunc(SessionTokenFunc parent) {
        this.parent = parent;
    }

    @Override
    public Observable<? extends Boolean> call(Throwable throwable) {
        if (TimeoutException.class.isInstance(throwable)) {
            parent.delegate.socketConnectionManager.requestRetry();
            return Observable.just(false);
        } else {
            return Observable.error(throwable);
        }
    }
}
