/*
 * Predicate that accepts a RetrievePerformanceStatisticsEvent only when its taxi type id equals
 * the captured taxiTypeId.
 */
package com.pridatro.driver.internal.service.socket;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.RetrievePerformanceStatisticsEvent;

import rx.functions.Func1;

public class SocketMessageSenderImpl$7 implements Func1<RetrievePerformanceStatisticsEvent, Boolean> {
    final SocketMessageSenderImpl owner;
    final int taxiTypeId;

    public SocketMessageSenderImpl$7(SocketMessageSenderImpl owner, int taxiTypeId) {
        this.owner = owner;
        this.taxiTypeId = taxiTypeId;
    }

    @Override
    public Boolean call(@NonNull RetrievePerformanceStatisticsEvent event) {
        // This is an == comparison against the value fixed at construction: taxiTypeId 5 accepts
        // events for 5 and rejects those for 1.
        return Boolean.valueOf(event.getTaxiTypeId() == taxiTypeId);
    }
}
