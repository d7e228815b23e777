/*
 * Compares the current state, passed in as targetState, with one wanted state; for example,
 * current 3 against wanted 0 and 3 gives false, then true.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class StateMatchFunc implements Func1<Integer, Object> {

    final WaitForStateFunc parent;
    final Integer targetState;

    StateMatchFunc(WaitForStateFunc parent, Integer targetState) {
        this.parent = parent;
        this.targetState = targetState;
    }

    @Override
    public Object call(Integer cursorState) {
        return targetState.equals(cursorState);
    }
}
