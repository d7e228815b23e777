/*
 * Wraps the filtered, sorted steps in a new DriverPlan that keeps the received plan's last-updated
 * time.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.event.DriverPlan;

import java.util.List;

import rx.functions.Func1;

class DriverPlanEventProcess$4 implements Func1 {
    final DriverPlanEventProcess process;
    final DriverPlan plan;

    DriverPlanEventProcess$4(DriverPlanEventProcess process, DriverPlan plan) {
        this.process = process;
        this.plan = plan;
    }

    @Override
    public Object call(Object o) {
        List filteredSteps = (List) o;
        return DriverPlan.create(plan.getLastUpdatedTime(), filteredSteps);
    }
}
