/*
 * Predicate that accepts a GetWeeklyStatementPDFEvent only when both its start and end dates equal
 * the captured strings.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementPDFEvent;

import rx.functions.Func1;

public class SocketMessageSenderImpl$25 implements Func1<GetWeeklyStatementPDFEvent, Boolean> {
    final SocketMessageSenderImpl owner;
    final String startDate;
    final String endDate;

    public SocketMessageSenderImpl$25(SocketMessageSenderImpl owner, String startDate, String endDate) {
        this.owner = owner;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public Boolean call(GetWeeklyStatementPDFEvent event) {
        // Dates are compared as plain strings, so they must match character for character. Because
        // && short-circuits, the end date is checked only after the start dates agree.
        return Boolean.valueOf(startDate.equals(event.getStartDate()) && endDate.equals(event.getEndDate()));
    }
}
