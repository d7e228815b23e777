/*
 * Predicate that accepts a top-up-to-credit-wallet response only when its echoed message id equals
 * the captured msgId.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.rest.paysi.MandiriTopupToCreditWalletResponse;

import rx.functions.Func1;

public class SocketMessageSenderImpl$20 implements Func1<MandiriTopupToCreditWalletResponse, Boolean> {
    final SocketMessageSenderImpl owner;
    final String msgId;

    public SocketMessageSenderImpl$20(SocketMessageSenderImpl owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public Boolean call(MandiriTopupToCreditWalletResponse resp) {
        // msgId is the receiver of equals, so it must be non-null. A null id on the response just
        // yields false.
        return Boolean.valueOf(msgId.equals(resp.getMsgId()));
    }
}
