/*
 * Lets through only socket events with status 0 or 2, the ones SessionEventMapper turns into state
 * changes; status 1 message events go to the other branches in SessionStreamFactory.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;

import rx.functions.Func1;

class SessionEventFilter implements Func1<SocketConnectionEvent, Boolean> {

    final SessionStreamFactory parent;

    SessionEventFilter(SessionStreamFactory parent) {
        this.parent = parent;
    }

    @Override
    @NonNull
    public Boolean call(@NonNull SocketConnectionEvent event) {
        return event.getStatus() == 0
            || event.getStatus() == 2;
    }
}
