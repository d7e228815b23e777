/*
 * Filter that keeps delivery-order jobs; $1$1$1$1 takes the first match, or null when there is
 * none.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.model.job.Job;

import rx.functions.Func1;

class DriverPlanEventProcess$1$1$1$1$3 implements Func1 {
    final DriverPlanEventProcess$1$1$1$1 parent;

    DriverPlanEventProcess$1$1$1$1$3(DriverPlanEventProcess$1$1$1$1 parent) {
        this.parent = parent;
    }

    @Override
    public Object call(@NonNull Object o) {
        // Jobs reach here non-null, because $1$1$1$1 first checks the list for null entries.
        return ((Job) o).isDeliveryOrder();
    }
}
