/*
 * Error fallback for the periodic NTP sync: a failed syncNtp becomes false, so later interval
 * ticks still sync.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$3$1$1$1 implements Func1 {
    final ServiceSessionLogicComponent$3$1$1 parent;

    ServiceSessionLogicComponent$3$1$1$1(ServiceSessionLogicComponent$3$1$1 this$3) {
        this.parent = this$3;
    }

    @Override
    public Object call(Object throwaway) {
        return Boolean.valueOf(false);
    }
}
