/*
 * Predicate that is true only for assignment type 1; any other value gives false, and a null
 * argument throws NullPointerException on unboxing.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$21 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$21(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object assignmentType) {
        return Boolean.valueOf(((Integer) assignmentType).intValue() == 1);
    }
}
