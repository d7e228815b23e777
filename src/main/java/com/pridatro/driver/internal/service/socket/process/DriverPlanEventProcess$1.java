/*
 * Entry step for each received plan. For a plan with steps, it builds a filtered, sorted copy of
 * the plan and a count of completed pickups, joins the two into a pair and passes it to $1$1. A
 * plan with a null or empty step list passes the received message on unchanged.
 */
package com.pridatro.driver.internal.service.socket.process;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;

import rx.Observable;
import rx.functions.Func1;

class DriverPlanEventProcess$1 implements Func1 {
    final DriverPlanEventProcess process;
    final TypedMessage message;

    DriverPlanEventProcess$1(DriverPlanEventProcess process, TypedMessage message) {
        this.process = process;
        this.message = message;
    }

    @Override
    public Object call(Object o) {
        DriverPlan plan = (DriverPlan) o;
        Observable planObservable;
        if (plan.getPlannedSteps() != null && !plan.getPlannedSteps().isEmpty()) {
            // toSortedList and count each emit once on completion, so zip yields a single pair.
            // The count runs over all steps, not just the filtered ones.
            DriverPlanEventProcess process = this.process;
            // Pair the sorted active steps with the number of completed pickups
            planObservable = Observable.zip(Observable.from(plan.getPlannedSteps()).filter(new DriverPlanEventProcess$6(process))
                    .toSortedList(new DriverPlanEventProcess$5(process)).map(new DriverPlanEventProcess$4(process, plan)),
                    Observable.from(plan.getPlannedSteps()).filter(new DriverPlanEventProcess$3(process)).count(),
                    new DriverPlanEventProcess$2(process))
                    .flatMap(new DriverPlanEventProcess$1$1(this));
        } else {
            planObservable = Observable.just(message);
        }
        return planObservable;
    }
}
