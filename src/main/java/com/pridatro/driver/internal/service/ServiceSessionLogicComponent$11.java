/*
 * Ignores its argument and returns false for any input, including null; it reads nothing from the
 * component it holds.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$11 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$11(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object inObj) {
        return Boolean.valueOf(false);
    }
}
