/*
 * Given the current state, emits a single true if it equals any wanted state and nothing
 * otherwise; with no wanted states, null or empty, it emits true for every state.
 */
package com.pridatro.driver.internal.service;

import rx.Observable;
import rx.functions.Func1;

class WaitForStateFunc implements Func1<Integer, Observable<Boolean>> {

    final ServiceDelegate delegate;
    final Integer[] integers;

    WaitForStateFunc(ServiceDelegate delegate, Integer[] integers) {
        this.delegate = delegate;
        this.integers = integers;
    }

    @Override
    public Observable<Boolean> call(Integer targetState) {
        // Both a null array and an empty one mean that any state matches.
        if (integers == null || integers.length <= 0) {
            return Observable.just(true);
        }

        // Trace for wanted (0, 3): state 2 maps to false, false, so firstOrDefault yields the
        // default false and the filter drops it; state 3 maps to false, true, so the first true is
        // taken and emitted.
        return Observable.from(integers)
                         .map(new StateMatchFunc(this, targetState))
                         .firstOrDefault(false, new CastBooleanFallbackFunc(this))
                         .filter(new CastBooleanFunc(this))
                         .cast(Boolean.class);
    }
}
