/*
 * Predicate that accepts a DismissPreAllocatedJob only when its booking code equals the captured
 * one.
 */
package com.pridatro.driver.internal.service.socket;

import com.pridatro.driver.internal.message.typed.event.DismissPreAllocatedJob;

import rx.functions.Func1;

public class SocketMessageSenderImpl$24 implements Func1<DismissPreAllocatedJob, Boolean> {
    final SocketMessageSenderImpl owner;
    final String bookingCode;

    public SocketMessageSenderImpl$24(SocketMessageSenderImpl owner, String bookingCode) {
        this.owner = owner;
        this.bookingCode = bookingCode;
    }

    @Override
    public Boolean call(DismissPreAllocatedJob job) {
        // This is a case-sensitive String.equals, unlike the equalsIgnoreCase check in
        // changeJobState. bookingCode must be non-null.
        return Boolean.valueOf(bookingCode.equals(job.getBookingCode()));
    }
}
