/*
 * Seed for collect: a fresh copy of the plan's booking codes, so that $9 can remove found codes
 * without changing the list that $1$1$1$1 holds.
 */
package com.pridatro.driver.internal.service.socket.process;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func0;

class DriverPlanEventProcess$8 implements Func0 {
    final DriverPlanEventProcess process;
    final List bookingCodes;

    DriverPlanEventProcess$8(DriverPlanEventProcess process, List bookingCodes) {
        this.process = process;
        this.bookingCodes = bookingCodes;
    }

    @Override
    public Object call() {
        return new ArrayList<>(bookingCodes);
    }
}
