/*
 * Turns the plan's distinct booking codes into a list of jobs, with one lookup per code. It passes
 * that list, together with the codes, to $1$1$1$1, and fails with an error when there are no
 * codes.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.v4.util.Pair;

import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class DriverPlanEventProcess$1$1$1 implements Func1 {
    final DriverPlanEventProcess$1$1 parent;
    /**
     * The received message with the rebuilt plan as its payload; later steps emit this message.
     */
    final TypedMessage message;
    /**
     * Holds the rebuilt plan and the completed-pickup count produced by $2.
     */
    final Pair pair;
    final DriverPlan plan;

    DriverPlanEventProcess$1$1$1(DriverPlanEventProcess$1$1 parent, TypedMessage message, Pair pair, DriverPlan plan) {
        this.parent = parent;
        this.message = message;
        this.pair = pair;
        this.plan = plan;
    }

    @Override
    public Object call(Object o) {
        List bookingCodes = (List) o;
        return bookingCodes != null && !bookingCodes.isEmpty()
                ? Observable.from(bookingCodes).flatMap(new DriverPlanEventProcess$1$1$1$2(this)).toList()
                .flatMap(new DriverPlanEventProcess$1$1$1$1(this, bookingCodes))
                : Observable.error(new IllegalStateException("DriverPlan contains no valid bookingCodes"));
    }
}
