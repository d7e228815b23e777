/*
 * Contract for handing a booking detail from one part of the app to observers, with a reset that
 * ends the current stream.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

import rx.Observable;

public interface PendingFeedbackRepo {

  void publish(GetDailyHistoryEvent$BookingDetail bookingDetail);

  Observable<GetDailyHistoryEvent$BookingDetail> observeBookingDetail();

  void reset();
}
