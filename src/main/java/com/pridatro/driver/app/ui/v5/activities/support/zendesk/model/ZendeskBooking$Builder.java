/*
 * Mutable builder for ZendeskBooking. Each setter stores its value and returns the builder for
 * chaining. build passes the builder to ZendeskBooking's constructor, which copies the current
 * values.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk.model;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Feedback;

public class ZendeskBooking$Builder {
    String bookingCode;
    String createdTime;
    String pickup;
    String dropoff;
    GetDailyHistoryEvent$Feedback feedback;

    public ZendeskBooking$Builder bookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
        return this;
    }

    public ZendeskBooking$Builder createdTime(String createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    public ZendeskBooking$Builder pickup(String pickup) {
        this.pickup = pickup;
        return this;
    }

    public ZendeskBooking$Builder dropoff(String dropoff) {
        this.dropoff = dropoff;
        return this;
    }

    public ZendeskBooking$Builder feedback(GetDailyHistoryEvent$Feedback feedback) {
        this.feedback = feedback;
        return this;
    }

    /**
     * Unset fields stay null. The builder can be changed and built again without affecting a
     * booking that was already built.
     */
    public ZendeskBooking build() {
        return new ZendeskBooking(this);
    }
}
