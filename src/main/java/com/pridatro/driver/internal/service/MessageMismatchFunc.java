/*
 * Filter for typed socket messages in SessionStreamFactory: it offers each message that has raw
 * JSON to the chat service and keeps it for the message processor only if chat did not handle it.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.TypedMessage;

import rx.functions.Func1;

class MessageMismatchFunc implements Func1<SocketConnectionEvent, Boolean> {

    final ServiceDelegate delegate;

    MessageMismatchFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Boolean call(SocketConnectionEvent event) {
        // Events without raw JSON are kept and never reach chat.
        boolean res = true;

        // keep the message unless the chat service handles it
        if (!StringUtils.isEmpty(event.getRawJsonString())) {
            TypedMessage message = (TypedMessage) event.getMessage();

            // Dispatch happens while the filter is evaluated, as a side effect. The cast and
            // getType rely on TypedMessageFilterFunc, which runs earlier in the same chain and
            // already ensured the message is non-null.
            res = !delegate.chatService.dispatchProtocolCommand(message.getType(), event.getRawJsonString());
        }

        return res;
    }
}
