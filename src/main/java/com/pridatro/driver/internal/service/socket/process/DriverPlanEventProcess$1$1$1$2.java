/*
 * Looks up the stored job for one booking code and passes it, or null when none is stored, to
 * $1$1$1$2$1.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.model.job.Job;

import rx.functions.Func1;

class DriverPlanEventProcess$1$1$1$2 implements Func1 {
    final DriverPlanEventProcess$1$1$1 parent;

    DriverPlanEventProcess$1$1$1$2(DriverPlanEventProcess$1$1$1 parent) {
        this.parent = parent;
    }

    @Override
    public Object call(Object o) {
        String bookingCode = (String) o;
        // firstOrDefault makes each lookup yield exactly one item, so the later job list gets one
        // entry per code unless an update fails.
        return parent.parent.parent.process.jobsDao.getJobByBookingCode(bookingCode).firstOrDefault((Job) null)
                .flatMap(new DriverPlanEventProcess$1$1$1$2$1(this));
    }
}
