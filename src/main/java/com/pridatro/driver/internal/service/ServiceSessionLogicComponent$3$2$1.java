/*
 * Error fallback for the burst NTP syncs: a failure becomes false, so one failed sync does not end
 * the burst before count emits.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$3$2$1 implements Func1 {
    final ServiceSessionLogicComponent$3$2 parent;

    ServiceSessionLogicComponent$3$2$1(ServiceSessionLogicComponent$3$2 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object throwaway) {
        return Boolean.valueOf(false);
    }
}
