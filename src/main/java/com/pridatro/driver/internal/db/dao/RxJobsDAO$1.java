/*
 * Turns one Job into a delete of stored jobs booked up to one time unit before that job's time. It
 * returns the DAO's delete Observable, or a single 0 when there is no job.
 */
package com.pridatro.driver.internal.db.dao;

import android.support.annotation.Nullable;

import com.pridatro.driver.internal.model.job.Job;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RxJobsDAO$1 implements Func1 {
    final RxJobsDAO dao;
    final long amount;
    final TimeUnit unit;


    @Override
    public Object call(@Nullable Object o) {
        Job job = (Job) o;

        // A null job yields an Observable of 0 instead of calling delete, so nothing is removed.
        if (job == null) {
            return Observable.just(0);
        }

        // deletes jobs booked at least one unit before the given job
        long jobTime = job.getTime() == null ? 0 : job.getTime();
        // For example, with unit SECONDS and a job time of 10000, the cutoff becomes 9000 and rows
        // with bookingTime ≤ 9000 go. A missing time starts from 0, giving a negative cutoff.
        jobTime -= TimeUnit.MILLISECONDS.convert(amount, unit);
        return dao.delete("bookingTime <= ? ", String.valueOf(jobTime));
    }

    public RxJobsDAO$1(RxJobsDAO rxjobsdao, TimeUnit timeunit) {
        dao = rxjobsdao;
        // The amount is fixed at 1, and only the unit comes from the caller.
        amount = 1L;
        unit = timeunit;

    }
}
