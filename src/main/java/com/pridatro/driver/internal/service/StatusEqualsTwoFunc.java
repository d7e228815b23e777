/*
 * Filter that keeps only status 2 socket events, the ones ErrorPropagateFunc turns into errors.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;

import rx.functions.Func1;

class StatusEqualsTwoFunc implements Func1<SocketConnectionEvent, Boolean> {

    final ServiceDelegate delegate;

    StatusEqualsTwoFunc(ServiceDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Boolean call(SocketConnectionEvent socketConnectionEvent) {
        return socketConnectionEvent.getStatus() == 2;
    }
}
