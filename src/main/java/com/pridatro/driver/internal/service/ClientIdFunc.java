/*
 * Turns a client id into its auth token stream: an empty id becomes an IllegalStateException
 * error, which SessionTokenFunc replaces with an empty token through EmptyStringFunc.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.utils.StringUtils;

import rx.Observable;
import rx.functions.Func1;

class ClientIdFunc implements Func1<Object, Observable<String> > {

    final ServiceDelegate delegate;

    ClientIdFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Observable<String> call(Object o) {
        // The cast fails with ClassCastException if the upstream emits anything other than a
        // String.
        String clientId = (String) o;
        if (StringUtils.isEmpty(clientId)) {
            return Observable.error(new IllegalStateException("client Id is empty"));
        } else {
            return delegate.appTokenStorage.getAuthToken(clientId);
        }
    }
}
