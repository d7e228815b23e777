/*
 * After the status write, sends toggleAssignmentAvailability(true); the write result is ignored,
 * and flatMap keeps earlier toggles running rather than cancelling them.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$20$2$2$1 implements Func1 {
    final ServiceSessionLogicComponent$20$2$2 parent;

    ServiceSessionLogicComponent$20$2$2$1(ServiceSessionLogicComponent$20$2$2 this$3) {
        this.parent = this$3;
    }

    @Override
    public Object call(Object done) {
        return this.parent.parent.parent.component.socketMessageSender.toggleAssignmentAvailability(true);
    }
}
