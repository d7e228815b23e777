/*
 * Maps a step to the first of its booking codes; steps reach here only after passing $6, which
 * requires hasBookingCode.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.event.DriverPlan$Step;

import rx.functions.Func1;

class DriverPlanEventProcess$7 implements Func1 {
    final DriverPlanEventProcess process;

    DriverPlanEventProcess$7(DriverPlanEventProcess process) {
        this.process = process;
    }

    @Override
    public Object call(Object o) {
        return ((DriverPlan$Step) o).getBookingCodes().get(0);
    }
}
