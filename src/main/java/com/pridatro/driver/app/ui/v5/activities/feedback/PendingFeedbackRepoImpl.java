/*
 * Keeps booking details in a BehaviorSubject, so each new subscriber at once receives the latest
 * published detail and then later ones. Reset completes the current subject and replaces it with a
 * fresh empty one.
 */
package com.pridatro.driver.app.ui.v5.activities.feedback;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PendingFeedbackRepoImpl implements PendingFeedbackRepo {

  /**
   * Not final because reset swaps in a new instance.
   */
  private BehaviorSubject<GetDailyHistoryEvent$BookingDetail> subject = BehaviorSubject.create();

  @Override
  public final void publish(GetDailyHistoryEvent$BookingDetail bookingDetail) {
    subject.onNext(bookingDetail);
  }

  @Override
  public final Observable<GetDailyHistoryEvent$BookingDetail> observeBookingDetail() {
    // Returns the current subject; an observable fetched before reset is completed by it and gets
    // no later publishes, so callers must fetch again.
    return subject;
  }

  @Override
  public final void reset() {
    // The field starts non-null and is only ever replaced with a new subject.
    if (subject != null) {
      subject.onCompleted();
      subject = BehaviorSubject.create();
    }
  }
}
