/*
 * Counts a step as a completed pickup only when it is non-null, has a booking code, hasPickupPax
 * is true and its plan state equals "COMPLETED". Putting the literal first avoids an exception
 * when the state is null.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.event.DriverPlan$Step;

import rx.functions.Func1;

class DriverPlanEventProcess$3 implements Func1 {
    final DriverPlanEventProcess process;

    DriverPlanEventProcess$3(DriverPlanEventProcess process) {
        this.process = process;
    }

    @Override
    public Object call(Object o) {
        DriverPlan$Step step = (DriverPlan$Step) o;
        return step != null && step.hasBookingCode() && step.hasPickupPax() && "COMPLETED".equals(step.getPlanState());
    }
}
