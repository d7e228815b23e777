/*
 * Maps each connection state to a job-list stream for getJobs. When disconnected it emits a single
 * empty list. When connected it queries recent jobs from the DAO relative to the current time,
 * replacing a null result or an error with an empty list.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.driver.internal.model.job.Job;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class HomeRepository$1 implements Func1 {
    final HomeRepository repository;

    HomeRepository$1(HomeRepository homerepository) {
        repository = homerepository;
    }

    @Override
    public Object call(Object obj) {
        boolean flag = (((Boolean) obj).booleanValue());
        Observable<List<Job>> observable;
        // Because getJobs applies this through switchMap, a switch to disconnected drops the
        // running query, and the empty list brings the job count to 0.
        if (!flag)
            observable = Observable.just(Collections.<Job>emptyList());
        else
            observable = repository.jobsDao.getRecentJobs(
                    SystemTime.currentTimeMillis(),
                    TimeUnit.MILLISECONDS
            )
                    .map(new HomeRepository$1$2(this))
                    .onErrorReturn(new HomeRepository$1$1(this));
        return observable;
    }
}
