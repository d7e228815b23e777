/*
 * Checks the result of rewriting a bid job's row as accepted. Exactly one changed row counts as
 * success: it schedules the event report through $10$1 and emits the awarded job with the stored
 * job type.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.model.job.Job;

import java.sql.SQLException;

import rx.Observable;
import rx.functions.Func1;

class DriverPlanEventProcess$10 implements Func1 {
    final DriverPlanEventProcess process;
    final Job awardedJob;
    final Job storedJob;

    DriverPlanEventProcess$10(DriverPlanEventProcess process, Job awardedJob, Job storedJob) {
        this.process = process;
        this.awardedJob = awardedJob;
        this.storedJob = storedJob;
    }

    @Override
    public Object call(Object numberOfRows) {
        Observable jobObservable;
        // Any other count fails the stream. Both 0 rows and 2 rows give an SQLException naming the
        // booking code, and the error travels up through every enclosing flatMap.
        if (((Integer) numberOfRows).intValue() != 1) {
            jobObservable = Observable.error(
                    new SQLException("Failed to update job state to awarded for " + awardedJob.getBookingCode()));
        } else {
            DriverPlanEventProcess.getScheduler().createWorker().schedule(new DriverPlanEventProcess$10$1(this));
            jobObservable = Observable.just(awardedJob.withJobType(storedJob.getJobType()));
        }
        return jobObservable;
    }
}
