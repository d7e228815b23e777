/*
 * Filter predicate in WaitForStateFunc that casts the chosen match result to Boolean, so a false
 * result is dropped and only true passes.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class CastBooleanFunc implements Func1<Object, Boolean> {

    final WaitForStateFunc parent;

    CastBooleanFunc(WaitForStateFunc parent) {
        this.parent = parent;
    }

    @Override
    public Boolean call(Object o) {
        return (Boolean) o;
    }
}
