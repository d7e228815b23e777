/*
 * Runs one syncNtp per burst tick, ignoring the tick value; errors become false through $3$2$1 so
 * the burst can finish.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$3$2 implements Func1 {
    final ServiceSessionLogicComponent$3 parent;

    ServiceSessionLogicComponent$3$2(ServiceSessionLogicComponent$3 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object b) {
        return this.parent.component.socketMessageSender.syncNtp().onErrorReturn(new ServiceSessionLogicComponent$3$2$1(this));
    }
}
