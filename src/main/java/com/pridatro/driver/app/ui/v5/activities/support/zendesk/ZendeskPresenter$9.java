/*
 * Error fallback for the job request in $2: it ignores the error and emits a single
 * RetrieveJobsEvent.empty(), which then goes through the filter in $8.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import com.pridatro.driver.internal.message.typed.event.RetrieveJobsEvent;

import rx.Observable;
import rx.functions.Func1;

class ZendeskPresenter$9 implements Func1 {
    final ZendeskPresenter presenter;

    ZendeskPresenter$9(ZendeskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object value) {
        return Observable.just(RetrieveJobsEvent.empty());
    }
}
