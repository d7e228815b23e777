/*
 * Maps one Job from the socket response to a ZendeskBooking with its booking code, pickup and
 * dropoff addresses, and formatted creation time.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import com.pridatro.driver.app.ui.v5.activities.support.zendesk.model.ZendeskBooking;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.model.ZendeskBooking$Builder;
import com.pridatro.driver.internal.model.job.Job;

import rx.functions.Func1;

class ZendeskPresenter$6 implements Func1 {
    final ZendeskPresenter presenter;

    ZendeskPresenter$6(ZendeskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object value) {
        Job job = (Job)value;
        // A null created time becomes 0L, so formatDateTime gets a zero timestamp instead of a
        // NullPointerException from unboxing.
        ZendeskBooking$Builder builder = ZendeskBooking.builder().bookingCode(job.getBookingCode()).createdTime(presenter.calendarUtils.formatDateTime(job.getCreated() == null ? 0L : job.getCreated().longValue())).pickup(job.getPickUpAddress()).dropoff(job.getDropOffAddress());
        return builder.build();
    }
}
