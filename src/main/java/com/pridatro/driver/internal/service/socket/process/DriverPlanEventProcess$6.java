/*
 * Keeps steps that are non-null, have a booking code, and are active or driver-accepted; these
 * steps form the rebuilt plan.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.event.DriverPlan$Step;

import rx.functions.Func1;

class DriverPlanEventProcess$6 implements Func1 {
    final DriverPlanEventProcess process;

    DriverPlanEventProcess$6(DriverPlanEventProcess process) {
        this.process = process;
    }

    @Override
    public Object call(Object o) {
        DriverPlan$Step step = (DriverPlan$Step) o;
        return step != null && step.hasBookingCode() && (step.isActive() || step.isDriverAccepted());
    }
}
