/*
 * Comparator for toSortedList that moves active steps ahead of the rest.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.event.DriverPlan$Step;

import rx.functions.Func2;

class DriverPlanEventProcess$5 implements Func2 {
    final DriverPlanEventProcess process;

    DriverPlanEventProcess$5(DriverPlanEventProcess process) {
        this.process = process;
    }

    // Active steps sort before driver-accepted ones
    @Override
    public final Object call(Object left, Object right) {
        DriverPlan$Step step1 = (DriverPlan$Step) left;
        DriverPlan$Step step2 = (DriverPlan$Step) right;
        // Two active steps compare equal. $6 lets through only active or driver-accepted steps, so
        // a non-active step here is driver-accepted: (active, accepted) gives -1, (accepted,
        // active) gives 1, and two accepted steps give 0.
        if (!step1.isActive() || !step2.isActive()) {
            if (step1.isActive()) {
                return -1;
            }
            if (step1.isDriverAccepted()) {
                return step2.isActive() ? 1 : 0;
            }
        }
        return 0;
    }
}
