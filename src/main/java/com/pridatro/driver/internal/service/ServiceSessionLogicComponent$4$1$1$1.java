/*
 * Error fallback for a single location update: a failure becomes false, so the position stream is
 * not terminated.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$4$1$1$1 implements Func1 {
    final ServiceSessionLogicComponent$4$1$1 parent;

    ServiceSessionLogicComponent$4$1$1$1(ServiceSessionLogicComponent$4$1$1 this$3) {
        this.parent = this$3;
    }

    @Override
    public Object call(Object e) {
        return Boolean.valueOf(false);
    }
}
