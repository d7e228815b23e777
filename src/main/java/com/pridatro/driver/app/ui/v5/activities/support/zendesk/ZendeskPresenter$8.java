/*
 * Predicate for takeFirst in $2: it accepts a RetrieveJobsEvent only when both its job state and
 * its job type are 0, so non-matching responses are skipped until one matches.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import com.pridatro.driver.internal.message.typed.event.RetrieveJobsEvent;

import rx.functions.Func1;

class ZendeskPresenter$8 implements Func1 {
    final ZendeskPresenter presenter;

    ZendeskPresenter$8(ZendeskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object value) {
        RetrieveJobsEvent retrieveJobsEvent = (RetrieveJobsEvent)value;
        return retrieveJobsEvent.getJobState() == 0 && retrieveJobsEvent.getJobType() == 0;
    }
}
