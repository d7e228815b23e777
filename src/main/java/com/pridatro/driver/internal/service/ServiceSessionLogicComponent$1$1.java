/*
 * Runs once per polling tick from $1 and picks which socket request to send, ignoring the tick
 * value itself.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$1$1 implements Func1 {
    final ServiceSessionLogicComponent$1 parent;

    ServiceSessionLogicComponent$1$1(ServiceSessionLogicComponent$1 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object time) {
        // The feature flag is read synchronously through getValue() on each tick, so a flag change
        // takes effect at the next tick; true sends getAvailability, false sends
        // retrieveAssignmentDetail.
        return this.parent.component.configSharedPreferences.isFeatureEnabled().getValue().booleanValue() ? this.parent.component.socketMessageSender.getAvailability().onErrorReturn(new ServiceSessionLogicComponent$1$1$1(this)) : this.parent.component.socketMessageSender.retrieveAssignmentDetail().onErrorReturn(new ServiceSessionLogicComponent$1$1$2(this));
    }
}
