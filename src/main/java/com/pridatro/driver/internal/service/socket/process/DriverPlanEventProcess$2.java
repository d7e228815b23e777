/*
 * Zip combiner that packs the rebuilt plan and the completed-pickup count into a Pair; $1$1 and
 * $1$1$1$1$2 read them back as first and second.
 */
package com.pridatro.driver.internal.service.socket.process;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.pridatro.driver.internal.message.typed.event.DriverPlan;

import rx.functions.Func2;

class DriverPlanEventProcess$2 implements Func2 {
    final DriverPlanEventProcess process;

    DriverPlanEventProcess$2(DriverPlanEventProcess process) {
        this.process = process;
    }

    @Override
    @NonNull
    public final Object call(@NonNull Object plan, @NonNull Object count) {
        return Pair.create((DriverPlan) plan, (Integer) count);
    }
}
