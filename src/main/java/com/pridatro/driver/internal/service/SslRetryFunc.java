/*
 * Retry handler shaped for retryWhen: each error goes through SslHandshakeDelayFunc, and switchMap
 * cancels a pending timer when a newer error arrives.
 */
package com.pridatro.driver.internal.service;

import rx.Observable;
import rx.functions.Func1;

class SslRetryFunc implements Func1<Observable<? extends Throwable>, Observable<Long>> {

    final ServiceDelegate delegate;

    SslRetryFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<Long> call(Observable<? extends Throwable> observable) {
        return observable.switchMap(new SslHandshakeDelayFunc(this));
    }
}
