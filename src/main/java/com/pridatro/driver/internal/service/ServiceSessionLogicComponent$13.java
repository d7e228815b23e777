/*
 * Inverts a Boolean flag, so true becomes false and false becomes true; a null argument throws
 * NullPointerException on unboxing.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$13 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$13(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object isForceUnpause) {
        return Boolean.valueOf(!((Boolean) isForceUnpause).booleanValue());
    }
}
