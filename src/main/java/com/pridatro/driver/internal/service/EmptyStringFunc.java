/*
 * Error fallback for the client-id token lookup in SessionTokenFunc: whatever the error, it yields
 * an empty token, which TokenLoginFunc routes to credential login.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class EmptyStringFunc implements Func1<Object, String> {

    final ServiceDelegate delegate;

    EmptyStringFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public String call(Object o) {
        return "";
    }
}
