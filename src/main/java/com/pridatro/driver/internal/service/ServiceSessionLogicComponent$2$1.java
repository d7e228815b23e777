/*
 * Sends one retrieveDriverPlan request per polling tick; the tick value is ignored, and request
 * errors are replaced by false through $2$1$1.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$2$1 implements Func1 {
    final ServiceSessionLogicComponent$2 parent;

    ServiceSessionLogicComponent$2$1(ServiceSessionLogicComponent$2 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object time) {
        return this.parent.component.socketMessageSender.retrieveDriverPlan().onErrorReturn(new ServiceSessionLogicComponent$2$1$1(this));
    }
}
