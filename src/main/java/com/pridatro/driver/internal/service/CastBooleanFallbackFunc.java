/*
 * Predicate for firstOrDefault in WaitForStateFunc: casts each state-match result back to Boolean
 * so the first true is taken.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class CastBooleanFallbackFunc implements Func1<Object, Boolean> {

    final WaitForStateFunc parent;

    CastBooleanFallbackFunc(WaitForStateFunc parent) {
        this.parent = parent;
    }

    @Override
    public Boolean call(Object o) {
        return (Boolean) o;
    }
}
