/*
 * Predicate that accepts a DemandHeatMapEvent only when its taxi type id equals the captured
 * defaultTaxiTypeIdHint.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.typed.event.DemandHeatMapEvent;

import rx.functions.Func1;

public class SocketMessageSenderImpl$4 implements Func1<DemandHeatMapEvent, Boolean> {
    final SocketMessageSenderImpl owner;
    final int defaultTaxiTypeIdHint;

    public SocketMessageSenderImpl$4(SocketMessageSenderImpl owner, int defaultTaxiTypeIdHint) {
        this.owner = owner;
        this.defaultTaxiTypeIdHint = defaultTaxiTypeIdHint;
    }

    @Override
    public Boolean call(DemandHeatMapEvent event) {
        // This is a plain == comparison: a hint of 3 accepts an event with taxi type 3 and rejects
        // every other value.
        return Boolean.valueOf(event.getTaxiTypeId() == defaultTaxiTypeIdHint);
    }
}
