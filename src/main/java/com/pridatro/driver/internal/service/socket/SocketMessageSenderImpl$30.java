/*
 * Predicate that matches a SelfieVerifyResponseEvent to the captured SelfieVerifyRequest by
 * authorization id.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.typed.event.SelfieVerifyResponseEvent;
import com.pridatro.driver.internal.message.typed.request.SelfieVerifyRequest;

import rx.functions.Func1;

public class SocketMessageSenderImpl$30 implements Func1<SelfieVerifyResponseEvent, Boolean> {
    final SocketMessageSenderImpl owner;
    final SelfieVerifyRequest request;

    public SocketMessageSenderImpl$30(SocketMessageSenderImpl owner, SelfieVerifyRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Boolean call(SelfieVerifyResponseEvent event) {
        // The request's auth id must be non-null because it receives the equals call. A differing
        // or null event id rejects the event.
        return Boolean.valueOf(request.getAuthId().equals(event.getAuthID()));
    }
}
