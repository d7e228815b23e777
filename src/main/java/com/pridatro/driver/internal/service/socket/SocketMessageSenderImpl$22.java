/*
 * Predicate over the cashout response that matches on the echoed message id, in the same way as
 * SocketMessageSenderImpl$21.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.rest.paysi.MandiriCashoutResponse;

import rx.functions.Func1;

public class SocketMessageSenderImpl$22 implements Func1<MandiriCashoutResponse, Boolean> {
    final SocketMessageSenderImpl owner;
    final String msgId;

    public SocketMessageSenderImpl$22(SocketMessageSenderImpl owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public Boolean call(MandiriCashoutResponse resp) {
        // The comparison is exact and case-sensitive, and it needs a non-null msgId.
        return Boolean.valueOf(msgId.equals(resp.getMsgId()));
    }
}
