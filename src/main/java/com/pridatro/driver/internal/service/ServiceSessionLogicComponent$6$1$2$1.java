/*
 * Error fallback for a batch location send: a failure becomes false, so later batches are still
 * sent.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$6$1$2$1 implements Func1 {
    final ServiceSessionLogicComponent$6$1$2 parent;

    ServiceSessionLogicComponent$6$1$2$1(ServiceSessionLogicComponent$6$1$2 this$3) {
        this.parent = this$3;
    }

    @Override
    public Object call(Object throwaway) {
        return Boolean.valueOf(false);
    }
}
