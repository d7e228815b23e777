/*
 * Extracts the typed message from a socket event; in SessionStreamFactory it runs after
 * TypedMessageFilterFunc, so the message is non-null there.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;
import com.pridatro.driver.internal.message.typed.TypedMessage;

import rx.functions.Func1;

class TypedMessageFunc implements Func1<SocketConnectionEvent, TypedMessage> {

    final ServiceDelegate delegate;

    TypedMessageFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public TypedMessage call(SocketConnectionEvent event) {
        return (TypedMessage) event.getMessage();
    }
}
