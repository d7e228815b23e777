/*
 * Predicate over ScorecardsEventV2 that ties a reply to the captured ScorecardCurrentRequest by
 * offset. Its type fits the resultFilterFunction parameter of SocketMessageSenderImpl.sendTyped.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.internal.message.typed.request.ScorecardCurrentRequest;

import rx.functions.Func1;

public class SocketMessageSenderImpl$12 implements Func1<ScorecardsEventV2, Boolean> {
    final SocketMessageSenderImpl owner;
    final ScorecardCurrentRequest request;

    public SocketMessageSenderImpl$12(SocketMessageSenderImpl owner, ScorecardCurrentRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Boolean call(ScorecardsEventV2 event) {
        // If StringUtils.isEmpty reports the request offset as empty, every event is accepted.
        // Otherwise the offsets must be equal: a request with "p2" accepts an event with "p2" and
        // rejects one with "p3".
        return Boolean.valueOf(StringUtils.isEmpty(request.getOffset()) || request.getOffset().equals(event.getOffset()));
    }
}
