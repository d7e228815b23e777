/*
 * Reports the awarded job to the event on the scheduler's worker, after $10 has confirmed that
 * exactly one row was written.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.utils.rx.subscriber.LazySafeAction0;

class DriverPlanEventProcess$10$1 extends LazySafeAction0 {
    final DriverPlanEventProcess$10 parent;

    DriverPlanEventProcess$10$1(DriverPlanEventProcess$10 parent) {
        this.parent = parent;
    }

    @Override
    public final void safeCall() throws Exception {
        parent.process.event.handleJobUpdate(parent.awardedJob);
    }
}
