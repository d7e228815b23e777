/*
 * Error fallback for the assignment-detail request in $1$1: any throwable becomes false instead of
 * ending that tick's inner stream.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$1$1$2 implements Func1 {
    final ServiceSessionLogicComponent$1$1 parent;

    ServiceSessionLogicComponent$1$1$2(ServiceSessionLogicComponent$1$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object inObj) {
        return Boolean.valueOf(false);
    }
}
