/*
 * Maps each status 0 or 2 socket event to a session flag and updates the shared state. Status 2
 * sets state 3 and yields false, while status 0 sets state 1 and yields true.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.service.socketconnection.SocketConnectionEvent;
import com.pridatro.driver.app.ApplicationConstants;

import javax.net.ssl.SSLHandshakeException;

import rx.functions.Func1;

class SessionEventMapper implements Func1<SocketConnectionEvent, Boolean> {

    final SessionStreamFactory parent;

    SessionEventMapper(SessionStreamFactory parent) {
        this.parent = parent;
    }

    @Override
    public Boolean call(SocketConnectionEvent event) {

        if (event.getStatus() == 2) {
            Throwable error = event.getThrowable();

            // optionally fail hard on SSL handshake errors
            if (ApplicationConstants.crashOnSslHandshakeError) {
                if (error instanceof SSLHandshakeException) {
                    final RuntimeException ret = new RuntimeException(error);
                    throw ret;
                }
            }

            // State 3 is one of the states SessionTokenFunc waits on with takeUntil, so it stops
            // any running login sequence.
            parent.delegate.setState(3);
        } else if (event.getStatus() == 0) {
            parent.delegate.setState(1);
        }

        // Any other status would yield false without a state change, but SessionEventFilter lets
        // only 0 and 2 reach this mapper.
        return event.getStatus() == 0;
    }
}
