/*
 * Error fallback for the feedback-category request: any throwable becomes false, so a failed
 * request does not end the connection stream.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$18$1 implements Func1 {
    final ServiceSessionLogicComponent$18 parent;

    ServiceSessionLogicComponent$18$1(ServiceSessionLogicComponent$18 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object response) {
        return Boolean.valueOf(false);
    }
}
