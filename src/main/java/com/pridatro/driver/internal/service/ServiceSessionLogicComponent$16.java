package com.pridatro.driver.internal.service;

import com.pridatro.driver.app.utils.ThreatMetrixUtils;
import com.pridatro.driver.internal.message.typed.request.ThreatMetrixSessionRequest;

import java.util.UUID;

import rx.functions.Func1;

class ServiceSessionLogicComponent$16 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$16(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    /**
     * Every call starts a new session. The fresh UUID is written to both utils and its profiling options
     * before the request is built, so both report the same id.
     */
    @Override
    public Object call(Object imei) {
        String imeiValue = (String) imei;
        ThreatMetrixUtils utils = this.component.threatMetrixUtils;
        utils.pendingSessionId = UUID.randomUUID().toString();
        utils.profilingOptions.setSessionID(utils.pendingSessionId);
        return ThreatMetrixSessionRequest.create(utils.pendingSessionId, imeiValue);
    }
}
