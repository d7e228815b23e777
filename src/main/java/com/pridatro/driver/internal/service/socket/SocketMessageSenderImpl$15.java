/*
 * Predicate that accepts a WalletListEvent only when its message id equals the captured msgId.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.typed.event.WalletListEvent;

import rx.functions.Func1;

public class SocketMessageSenderImpl$15 implements Func1<WalletListEvent, Boolean> {
    final SocketMessageSenderImpl owner;
    final String msgId;

    public SocketMessageSenderImpl$15(SocketMessageSenderImpl owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public Boolean call(WalletListEvent event) {
        // equals is called on msgId, so msgId must be non-null. An event whose id is null simply
        // fails the match.
        return Boolean.valueOf(msgId.equals(event.getMsgID()));
    }
}
