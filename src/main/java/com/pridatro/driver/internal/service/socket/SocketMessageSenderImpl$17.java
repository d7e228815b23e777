/*
 * Predicate that accepts a verify-account response only when its echoed message id equals the
 * captured msgId.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.rest.paysi.MandiriVerifyAccountResponse;

import rx.functions.Func1;

public class SocketMessageSenderImpl$17 implements Func1<MandiriVerifyAccountResponse, Boolean> {
    final SocketMessageSenderImpl owner;
    final String msgId;

    public SocketMessageSenderImpl$17(SocketMessageSenderImpl owner, String msgId) {
        this.owner = owner;
        this.msgId = msgId;
    }

    @Override
    public Boolean call(MandiriVerifyAccountResponse resp) {
        // msgId is the receiver of equals, so it must be non-null. A null id on the response just
        // yields false.
        return Boolean.valueOf(msgId.equals(resp.getMsgId()));
    }
}
