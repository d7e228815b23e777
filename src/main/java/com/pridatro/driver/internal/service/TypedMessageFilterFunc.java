/*
 * Keeps socket events with status 1 that carry a message of non-zero type; the null check runs
 * before the cast and getType, so events without a message are dropped instead of throwing.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;
import com.pridatro.driver.internal.message.typed.TypedMessage;

import rx.functions.Func1;

class TypedMessageFilterFunc implements Func1<SocketConnectionEvent, Boolean> {

    final ServiceDelegate delegate;

    TypedMessageFilterFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Boolean call(SocketConnectionEvent event) {
        return event.getStatus() == 1
           && event.getMessage() != null
           && ((TypedMessage) event.getMessage()).getType() != 0;
    }
}
