/*
 * Predicate over ScorecardsEventV2 that matches replies to the captured ScorecardCurrentRequest by
 * comparing offsets. Its type fits the resultFilterFunction parameter of
 * SocketMessageSenderImpl.sendTyped.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardsEventV2;
import com.pridatro.driver.internal.message.typed.request.ScorecardCurrentRequest;

import rx.functions.Func1;

public class SocketMessageSenderImpl$13 implements Func1<ScorecardsEventV2, Boolean> {
    final SocketMessageSenderImpl owner;
    final ScorecardCurrentRequest request;

    public SocketMessageSenderImpl$13(SocketMessageSenderImpl owner, ScorecardCurrentRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Boolean call(ScorecardsEventV2 event) {
        // An empty request offset short-circuits to true for any event. A non-empty one accepts
        // only an equal event offset, so "a" rejects "b" and a null event offset.
        return Boolean.valueOf(StringUtils.isEmpty(request.getOffset()) || request.getOffset().equals(event.getOffset()));
    }
}
