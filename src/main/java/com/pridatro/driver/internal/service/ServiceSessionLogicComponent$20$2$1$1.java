/*
 * Last step of the availability branch: it ignores the unavailable-now value and calls
 * switchAvailabilityMode, whose Observable becomes the result for each emission.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$20$2$1$1 implements Func1 {
    final ServiceSessionLogicComponent$20$2$1 parent;

    ServiceSessionLogicComponent$20$2$1$1(ServiceSessionLogicComponent$20$2$1 this$3) {
        this.parent = this$3;
    }

    @Override
    public Object call(Object done) {
        return this.parent.parent.parent.component.socketMessageSender.switchAvailabilityMode();
    }
}
