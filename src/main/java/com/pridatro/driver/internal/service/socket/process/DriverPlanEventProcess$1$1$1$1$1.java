/*
 * Handles booking codes that have no stored job by asking the sender for those bookings and
 * merging that request with the rebuilt plan message.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.common.utils.rx.RxUtils;

import java.util.List;

import rx.functions.Func1;

class DriverPlanEventProcess$1$1$1$1$1 implements Func1 {
    final DriverPlanEventProcess$1$1$1$1 parent;

    DriverPlanEventProcess$1$1$1$1$1(DriverPlanEventProcess$1$1$1$1 parent) {
        this.parent = parent;
    }

    @Override
    public Object call(Object o) {
        // The list holds the booking codes whose lookup gave no job, or every plan code when no
        // job was found at all.
        List list = (List) o;
        return RxUtils.mergeObservables(parent.parent.message,
                parent.parent.parent.parent.process.sender.getBookings(list));
    }
}
