/*
 * Sends batched location windows, such as those built by $7.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.utils.rx.transformers.DelayedRetryTransformer;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$6 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$6(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object positionObs) {
        // onBackpressureLatest keeps only the newest window if sending falls behind. switchMap
        // abandons an unfinished batch when the next window arrives, and the chain is composed
        // with DelayedRetryTransformer using 5000 ms and the component scheduler.
        return ((Observable) positionObs).onBackpressureLatest().switchMap(new ServiceSessionLogicComponent$6$1(this)).compose(DelayedRetryTransformer.create(5000, this.component.scheduler));
    }
}
