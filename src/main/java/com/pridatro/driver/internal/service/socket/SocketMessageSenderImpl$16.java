/*
 * Predicate that accepts a get-balance response only when the message id it echoes equals the
 * captured msgId.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.rest.paysi.MandiriGetBalanceResponse;

import rx.functions.Func1;

public class SocketMessageSenderImpl$16 implements Func1<MandiriGetBalanceResponse, Boolean> {
    final SocketMessageSenderImpl owner;
    final String msgId;

    public SocketMessageSenderImpl$16(SocketMessageSenderImpl owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public Boolean call(MandiriGetBalanceResponse bal) {
        // msgId is the receiver of equals, so it must be non-null. A response without an id yields
        // false.
        return Boolean.valueOf(msgId.equals(bal.getMsgId()));
    }
}
