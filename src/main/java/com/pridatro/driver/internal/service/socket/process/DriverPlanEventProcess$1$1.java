/*
 * Takes the pair from $2 and, when the rebuilt plan still has steps, collects the first booking
 * code of each step without repeats and passes the codes to $1$1$1. A plan whose steps were all
 * removed by the $6 filter ends in an error here, even though $1 let it through.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.OperatorDistinct;

class DriverPlanEventProcess$1$1 implements Func1 {
    final DriverPlanEventProcess$1 parent;

    DriverPlanEventProcess$1$1(DriverPlanEventProcess$1 parent) {
        this.parent = parent;
    }

    @Override
    public Object call(@NonNull Object obj) {
        Pair data = (Pair) obj;
        DriverPlan plan = (DriverPlan) data.first;
        Observable typedMessageObservable;

        if (plan.getPlannedSteps() != null && !plan.getPlannedSteps().isEmpty()) {
            // The received message keeps its envelope but now carries the filtered, sorted plan.
            TypedMessage typedMessage = parent.message.withPayload(plan);
            DriverPlanEventProcess process = parent.process;
            // OperatorDistinct drops repeated codes, so two steps with the same first code lead to
            // a single job lookup.
            typedMessageObservable = Observable.from(plan.getPlannedSteps()).map(new DriverPlanEventProcess$7(process))
                    .lift(OperatorDistinct.instance()).toList()
                    .flatMap(new DriverPlanEventProcess$1$1$1(this, typedMessage, data, plan));
        } else {
            typedMessageObservable = Observable.error(new IllegalStateException("DriverPlan contains no valid steps"));
        }

        return typedMessageObservable;
    }
}
