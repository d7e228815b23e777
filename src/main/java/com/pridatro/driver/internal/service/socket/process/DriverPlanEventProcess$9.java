/*
 * Collect step that removes a found job's booking code from the copied list, leaving only the
 * codes whose lookup gave no job.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.model.job.Job;

import java.util.List;

import rx.functions.Action2;

class DriverPlanEventProcess$9 implements Action2 {
    final DriverPlanEventProcess process;

    DriverPlanEventProcess$9(DriverPlanEventProcess process) {
        this.process = process;
    }

    @Override
    public final void call(Object target, Object item) {
        List bookingCodes = (List) target;
        Job job = (Job) item;
        // Null entries are lookups that found no stored job, so their codes stay in the list.
        if (job != null) {
            bookingCodes.remove(job.getBookingCode());
        }
    }
}
