/*
 * Flattens a RetrieveJobsEvent into a stream of its jobs; a null job list is treated as empty, so
 * the stream just completes with no items.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.RetrieveJobsEvent;
import com.pridatro.driver.internal.model.job.Job;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class ZendeskPresenter$7 implements Func1 {
    final ZendeskPresenter presenter;

    ZendeskPresenter$7(ZendeskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(@NonNull Object value) {
        List<Job> list = ((RetrieveJobsEvent)value).getJobs();
        if (list == null) {
            list = new ArrayList();
        }

        // Observable.from emits the jobs in list order, and concatMap in $2 keeps that order.
        return Observable.from(list);
    }
}
