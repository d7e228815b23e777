/*
 * Reached only for assignment status 0: it stores status 4 and then, through $20$2$2$1, turns
 * assignment availability on with a socket call.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$20$2$2 implements Func1 {
    final ServiceSessionLogicComponent$20$2 parent;

    ServiceSessionLogicComponent$20$2$2(ServiceSessionLogicComponent$20$2 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object done) {
        return this.parent.parent.component.mainSharedPrefs.setAssignmentStatus(4).flatMap(new ServiceSessionLogicComponent$20$2$2$1(this));
    }
}
