/*
 * Error fallback for the driver-plan request: any throwable becomes false, so the periodic
 * driver-plan polling is not terminated.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$2$1$1 implements Func1 {
    final ServiceSessionLogicComponent$2$1 parent;

    ServiceSessionLogicComponent$2$1$1(ServiceSessionLogicComponent$2$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object driverPlan) {
        return Boolean.valueOf(false);
    }
}
