/*
 * Filter that passes only assignment status 0. Any other value is dropped, such as the 4 written
 * by $20$2$2, so that write does not trigger the branch again.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$20$2$3 implements Func1 {
    final ServiceSessionLogicComponent$20$2 parent;

    ServiceSessionLogicComponent$20$2$3(ServiceSessionLogicComponent$20$2 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object status) {
        return Boolean.valueOf(((Integer) status).intValue() == 0);
    }
}
