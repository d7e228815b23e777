package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.Job$Builder;
import com.pridatro.driver.internal.model.job.JobFlags;

import rx.Observable;
import rx.functions.Func1;

/**
 * A stored job in state 1 is set to state 13 before it is passed on. Jobs in other states pass
 * unchanged, and a missing job passes on as null.
 */
class DriverPlanEventProcess$1$1$1$2$1 implements Func1 {
    final DriverPlanEventProcess$1$1$1$2 parent;

    DriverPlanEventProcess$1$1$1$2$1(DriverPlanEventProcess$1$1$1$2 parent) {
        this.parent = parent;
    }

    @Override
    public Object call(Object o) {
        Job job = (Job) o;
        Observable jobObservable;
        if (job == null) {
            jobObservable = Observable.just((Object) null);
        } else {
            DriverPlanEventProcess process = parent.parent.parent.parent.process;
            if (job.getState() != null && job.getState().intValue() == JobFlags.STATE_BID) {
                // The job passed on holds only the booking code and the new state; $10 adds back the
                // stored job type. The row is rewritten from the stored job in the new state, since
                // deleteJob writes every column.
                Job updatedJob = Job$Builder.newBuilder().bookingCode(job.getBookingCode())
                        .state(Integer.valueOf(JobFlags.STATE_ACCEPTED)).build();
                jobObservable = process.jobsDao.deleteJob((AbsJob) job.withState(JobFlags.STATE_ACCEPTED))
                        .flatMap(new DriverPlanEventProcess$10(process, updatedJob, job));
            } else {
                jobObservable = Observable.just(job);
            }
        }
        return jobObservable;
    }
}
