/*
 * Builds the optimised-location stream that is sent while an activity is visible.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import com.pridatro.common.utils.rx.operators.OperatorSampleWithTimeAndLastItem;
import com.pridatro.driver.utils.rx.transformers.DelayedRetryTransformer;

import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

class ServiceSessionLogicComponent$5 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$5(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(@NonNull Object timing) {
        // Order matters. Mock positions are removed before sampling, so the sampler only ever sees
        // real fixes. Visibility is checked after sampling and backpressure, so only samples taken
        // while an activity is visible are sent. switchMap drops a send still pending when the
        // next sample arrives.
        return this.component.positionManager.observePositions().filter(new ServiceSessionLogicComponent$5$3(this)).lift(new OperatorSampleWithTimeAndLastItem(((Long) timing).longValue(), TimeUnit.MILLISECONDS, this.component.scheduler)).onBackpressureLatest().filter(new ServiceSessionLogicComponent$5$2(this)).switchMap(new ServiceSessionLogicComponent$5$1(this)).compose(DelayedRetryTransformer.create(5000, this.component.scheduler));
    }
}
