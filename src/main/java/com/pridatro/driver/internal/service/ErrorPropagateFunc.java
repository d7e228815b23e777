/*
 * Turns a socket error event into a failing stream for the error branch in SessionStreamFactory,
 * so the message processor's operator receives it as onError.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;
import com.pridatro.driver.internal.message.typed.TypedMessage;

import rx.Observable;
import rx.functions.Func1;

class ErrorPropagateFunc implements Func1<SocketConnectionEvent, Observable<TypedMessage>> {

    final ServiceDelegate delegate;

    ErrorPropagateFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<TypedMessage> call(SocketConnectionEvent socketConnectionEvent) {
        Throwable throwable = socketConnectionEvent.getThrowable();
        // A status 2 event without a throwable still ends the branch, with a RuntimeException
        // whose message is Unknown error.
        return throwable == null ? Observable.error(new RuntimeException("Unknown error")) : Observable.error(
            throwable);

    }
}
