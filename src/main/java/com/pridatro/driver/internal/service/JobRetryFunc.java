/*
 * For one job, sends a bid state change with -1 as its last argument and samples its results on a
 * schedule derived from the job's close time and the given timeout. It zips that with deleting the
 * job from the local DAO and emits the job once both have produced a value.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.utils.TimeUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class JobRetryFunc implements Func1<Long, Observable<Job>> {

    final ServiceDelegate delegate;
    final Job job;

    JobRetryFunc(ServiceDelegate delegate, Job job) {
        this.delegate = delegate;
        this.job = job;
    }

    @Override
    public Observable<Job> call(@NonNull Long timeout) {
        // A missing close time counts as 0 before the delay is computed from it and the timeout.
        int totalDelay = TimeUtils.calculateDelay(job.getCloseTime() == null ? 0L : job.getCloseTime(), timeout);

        // zip pairs items by position and ends when either source ends, so at most as many jobs
        // are emitted as the shorter source has items.
        return Observable.zip(delegate
            .socketMessageSender
            .changeJobState(job.getBookingCode(), JobFlags.STATE_BID, -1)
            .sampleEvery(totalDelay, timeout, TimeUnit.MILLISECONDS),
            delegate.rxJobsDao.deleteJob(job),
            new JobPassThroughFunc(this));
    }
}
