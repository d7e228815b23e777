/*
 * Builds the windowed position stream that $6 turns into batches.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.utils.rx.operators.OperatorSampleWithTimeAndLastItem;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func2;
import rx.internal.operators.OperatorWindowWithSize;

class ServiceSessionLogicComponent$7 implements Func2 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$7(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public final Object call(Object intervalMillis, Object count) {
        // Mock positions are removed unless forceUpdate is set; positions are then sampled every
        // intervalMillis, and only the newest is kept under backpressure.
        Observable positions = this.component.positionManager.observePositions().filter(new ServiceSessionLogicComponent$7$1(this)).lift(new OperatorSampleWithTimeAndLastItem(((Long) intervalMillis).longValue(), TimeUnit.MILLISECONDS, this.component.scheduler)).onBackpressureLatest();
        int size = ((Integer) count).intValue();
        // count must be positive; 0 or less throws IllegalArgumentException from call() itself,
        // before any Observable is returned.
        if (size <= 0) {
            throw new IllegalArgumentException("count > 0 required but it was " + size);
        }
        if (size <= 0) {
            throw new IllegalArgumentException("skip > 0 required but it was " + size);
        }
        // Window size and skip are both count, so windows do not overlap: with count 3, samples 1
        // to 3 form the first window and samples 4 to 6 the second.
        return positions.lift(new OperatorWindowWithSize(size, size));
    }
}
