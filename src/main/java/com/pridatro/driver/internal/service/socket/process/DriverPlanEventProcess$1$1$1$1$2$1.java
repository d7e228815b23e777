/*
 * Runs on the scheduler's worker and carries out the screen action chosen by $1$1$1$1$2. It opens
 * the delivery-order job when one was found; otherwise it shows the rebuilt plan.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

class DriverPlanEventProcess$1$1$1$1$2$1 extends LazySafeAction0 {
    final DriverPlanEventProcess$1$1$1$1$2 parent;
    final Job job;
    final boolean resetRequired;

    DriverPlanEventProcess$1$1$1$1$2$1(DriverPlanEventProcess$1$1$1$1$2 parent, Job job, boolean resetRequired) {
        this.parent = parent;
        this.job = job;
        this.resetRequired = resetRequired;
    }

    @Override
    public final void safeCall() throws Exception {
        // A null job means no stored job in the plan is a delivery order.
        if (job != null) {
            parent.parent.parent.parent.parent.process.event.openGrabFoodJob(job.getBookingCode());
        } else {
            // plan is the filtered, sorted plan built by $4, not the plan as received.
            parent.parent.parent.parent.parent.process.event.showDriverPlan(parent.parent.parent.plan, resetRequired);
        }
    }
}
