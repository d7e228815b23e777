/*
 * Error fallback for the availability request in $1$1: any throwable becomes false, so the
 * periodic polling stream keeps running.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$1$1$1 implements Func1 {
    final ServiceSessionLogicComponent$1$1 parent;

    ServiceSessionLogicComponent$1$1$1(ServiceSessionLogicComponent$1$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object inObj) {
        return Boolean.valueOf(false);
    }
}
