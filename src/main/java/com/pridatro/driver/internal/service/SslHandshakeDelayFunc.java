/*
 * Per-error step of SslRetryFunc: an SSL handshake error, direct or as the cause, sets state 3 and
 * returns a 5000 ms timer on the delegate scheduler; any other error is passed on as an error,
 * which ends the retries.
 */
package com.pridatro.driver.internal.service;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import rx.Observable;
import rx.functions.Func1;

class SslHandshakeDelayFunc implements Func1<Throwable, Observable<Long>> {

    final SslRetryFunc parent;

    SslHandshakeDelayFunc(SslRetryFunc parent) {
        this.parent = parent;
    }

    @Override
    public Observable<Long> call(Throwable throwable) {
        if (throwable instanceof SSLHandshakeException
           || throwable.getCause() instanceof SSLHandshakeException) {
            parent.delegate.setState(3);
            return Observable.timer(5000L, TimeUnit.MILLISECONDS, parent.delegate.scheduler);
        } else {
            return Observable.error(throwable);
        }
    }
}
