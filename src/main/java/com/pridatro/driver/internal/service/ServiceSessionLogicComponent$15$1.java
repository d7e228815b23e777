/*
 * Sends the ThreatMetrix session report once profiling has emitted, using the request captured by
 * $15.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.internal.message.typed.request.ThreatMetrixSessionRequest;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$15$1 implements Func1 {
    final ServiceSessionLogicComponent$15 parent;
    final ThreatMetrixSessionRequest request;

    ServiceSessionLogicComponent$15$1(ServiceSessionLogicComponent$15 this$1, ThreatMetrixSessionRequest threatMetrixSessionRequest) {
        this.parent = this$1;
        this.request = threatMetrixSessionRequest;
    }

    @Override
    public Object call(Object profileId) {
        // The emitted profile value is ignored. When either the session id or the IMEI is null,
        // the result is an empty Observable, so nothing is sent and the stream completes;
        // otherwise message 310 is sent with a request rebuilt from those two values, expecting a
        // Boolean reply.
        return (this.request.getTmSessionId() == null || this.request.getImei() == null) ? Observable.empty() : this.parent.component.socketMessageSender.sendTyped(310, ThreatMetrixSessionRequest.create(this.request.getTmSessionId(), this.request.getImei()), null, SocketMessageSenderImpl.BOOLEAN_CLASS, null);
    }
}
