/*
 * Error fallback for the optimised location send: a failure becomes false, so the position stream
 * keeps running.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$5$1$1 implements Func1 {
    final ServiceSessionLogicComponent$5$1 parent;

    ServiceSessionLogicComponent$5$1$1(ServiceSessionLogicComponent$5$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object throwaway) {
        return Boolean.valueOf(false);
    }
}
