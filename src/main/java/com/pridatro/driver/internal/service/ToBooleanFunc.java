/*
 * Casts each session result back to Boolean, which is needed because SessionTokenFunc is typed to
 * return Observable<?>; a non-Boolean would throw ClassCastException.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ToBooleanFunc implements Func1<Object, Boolean> {

    final ServiceDelegate delegate;

    ToBooleanFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Boolean call(Object o) {
        return (Boolean) o;
    }
}
