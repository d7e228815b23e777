/*
 * Holder with final fields. Its package-private constructor copies the builder's fields, so code
 * outside this package can create one only through builder().
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk.model;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Feedback;

/**
 * One booking of a support ticket, as the ticket's JSON carries it.
 */
public class ZendeskBooking {
    final String bookingCode;
    final String createdTime;
    final String pickup;
    final String dropoff;
    final GetDailyHistoryEvent$Feedback feedback;

    /**
     * Copies references, so feedback is the same object the builder held.
     */
    ZendeskBooking(ZendeskBooking$Builder builder) {
        this.bookingCode = builder.bookingCode;
        this.createdTime = builder.createdTime;
        this.pickup = builder.pickup;
        this.dropoff = builder.dropoff;
        this.feedback = builder.feedback;
    }

    public static ZendeskBooking$Builder builder() {
        return new ZendeskBooking$Builder();
    }
}
