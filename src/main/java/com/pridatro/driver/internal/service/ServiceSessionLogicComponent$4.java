/*
 * Builds the full location-update stream at a sampling interval given in milliseconds.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.rx.operators.OperatorSampleWithTimeAndLastItem;
import com.pridatro.driver.utils.rx.transformers.DelayedRetryTransformer;

import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

class ServiceSessionLogicComponent$4 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$4(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(@NonNull Object intervalMillis) {
        // Positions are sampled by OperatorSampleWithTimeAndLastItem every intervalMillis.
        // onBackpressureLatest keeps only the newest sample if downstream lags, and switchMap
        // abandons an unfinished send when a newer position arrives. Send errors are already
        // turned into false inside $4$1$1, so DelayedRetryTransformer with 5000 ms sees only
        // errors from the position or preference streams.
        return this.component.positionManager.observePositions().lift(new OperatorSampleWithTimeAndLastItem(((Long) intervalMillis).longValue(), TimeUnit.MILLISECONDS, this.component.scheduler)).onBackpressureLatest().switchMap(new ServiceSessionLogicComponent$4$1(this)).compose(DelayedRetryTransformer.create(5000, this.component.scheduler));
    }
}
