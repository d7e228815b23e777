/*
 * Predicate that accepts a ScorecardBookingsEvent only when its id equals the scorecard id of the
 * captured ScorecardBookingsRequest. Its type fits the resultFilterFunction parameter of
 * SocketMessageSenderImpl.sendTyped.
 */
package com.pridatro.driver.internal.service.socket;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent;
import com.pridatro.driver.internal.message.typed.request.ScorecardBookingsRequest;

import rx.functions.Func1;

public class SocketMessageSenderImpl$10 implements Func1<ScorecardBookingsEvent, Boolean> {
    final SocketMessageSenderImpl owner;
    final ScorecardBookingsRequest request;

    public SocketMessageSenderImpl$10(SocketMessageSenderImpl owner, ScorecardBookingsRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public Boolean call(@NonNull ScorecardBookingsEvent event) {
        // The scorecard id is read from the stored request on every call, not fixed at
        // construction, and is compared with ==.
        return Boolean.valueOf(event.getId() == request.getScorecardId());
    }
}
