/*
 * Runs one syncNtp per steady-phase tick; the tick value is ignored, and a sync still running at
 * the next tick is dropped by switchMap.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$3$1$1 implements Func1 {
    final ServiceSessionLogicComponent$3$1 parent;

    ServiceSessionLogicComponent$3$1$1(ServiceSessionLogicComponent$3$1 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object b) {
        return this.parent.parent.component.socketMessageSender.syncNtp().onErrorReturn(new ServiceSessionLogicComponent$3$1$1$1(this));
    }
}
