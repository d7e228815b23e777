/*
 * Maps the position step's value to a new profiling observable, whose request starts on the io
 * scheduler when subscribed.
 */
package com.pridatro.driver.app.utils;

import rx.Emitter;
import rx.Observable;
import rx.functions.Func1;

class ProfilingResultMapper implements Func1 {
    final ProfilingObservableFactory owner;

    ProfilingResultMapper(ProfilingObservableFactory owner) { this.owner = owner; }

    @Override public final Object call(Object o) {
        // LATEST keeps only the newest pending value if the subscriber falls behind.
        return Observable.create(new ProfilingEmitterAction(owner.utils), Emitter.BackpressureMode.LATEST)
                .subscribeOn(ThreatMetrixUtils.backgroundScheduler());
    }
}
