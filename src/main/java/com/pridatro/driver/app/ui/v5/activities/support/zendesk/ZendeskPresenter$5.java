/*
 * Builds a ZendeskBooking from a known booking detail when called. It copies the booking code and
 * the pickup and dropoff keywords, reformats the creation time, and adds feedback only when the
 * detail has some.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import com.pridatro.driver.app.ui.v5.activities.support.zendesk.model.ZendeskBooking;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.model.ZendeskBooking$Builder;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$Feedback;

import rx.functions.Func0;

class ZendeskPresenter$5 implements Func0 {
    final ZendeskPresenter presenter;
    final GetDailyHistoryEvent$BookingDetail detail;

    ZendeskPresenter$5(ZendeskPresenter presenter, GetDailyHistoryEvent$BookingDetail detail) {
        this.presenter = presenter;
        this.detail = detail;
    }

    @Override
    public Object call() {
        // The creation time is parsed as RFC 3339 text and re-rendered with calendarUtils; because
        // this runs inside fromCallable, an exception thrown here reaches composeTicket's stream
        // as onError.
        ZendeskBooking$Builder builder = ZendeskBooking.builder().bookingCode(detail.getBookingCode()).createdTime(presenter.calendarUtils.formatDateTime(CalendarUtils.parseRfc3339(detail.getCreatedTime()))).pickup(detail.getPickupKeywords()).dropoff(detail.getDropoffKeywords());
        GetDailyHistoryEvent$Feedback feedback = detail.getFeedback();
        // Null feedback is skipped, so the builder's own default stays in place.
        if (feedback != null) {
            builder.feedback(feedback);
        }

        return builder.build();
    }
}
