/*
 * Chooses where ticket bookings come from. A given booking detail becomes one ZendeskBooking
 * through $5. A null detail asks the socket for jobs, keeps the first response that passes the
 * check in $8, and turns each of its jobs into a ZendeskBooking through $7 and $6.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;

class ZendeskPresenter$2 implements Func1 {
    final ZendeskPresenter presenter;

    ZendeskPresenter$2(ZendeskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object value) {
        GetDailyHistoryEvent$BookingDetail detail = (GetDailyHistoryEvent$BookingDetail)value;
        Observable observable;
        if (detail == null) {
            // A failed job request is swapped for RetrieveJobsEvent.empty() by $9, so the error
            // never reaches composeTicket's subscriber.
            observable = presenter.socketSender.retrieveJobs(0).getTimedResult().onErrorResumeNext(new ZendeskPresenter$9(presenter)).takeFirst(new ZendeskPresenter$8(presenter)).concatMap(new ZendeskPresenter$7(presenter)).map(new ZendeskPresenter$6(presenter));
        } else {
            // fromCallable builds the booking only when subscribed; the cast holds because RxJava
            // 1 Func0 extends Callable.
            observable = Observable.fromCallable((Callable) new ZendeskPresenter$5(presenter, detail));
        }

        return observable;
    }
}
