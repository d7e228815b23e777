/*
 * Ignores the isAvailable value and switches to isUnavailableNow; each emission of either
 * preference restarts this chain and triggers another switchAvailabilityMode through $20$2$1$1.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$20$2$1 implements Func1 {
    final ServiceSessionLogicComponent$20$2 parent;

    ServiceSessionLogicComponent$20$2$1(ServiceSessionLogicComponent$20$2 this$2) {
        this.parent = this$2;
    }

    @Override
    public Object call(Object isAvailable) {
        return this.parent.parent.component.availabilitySharedPrefs.isUnavailableNow().switchMap(new ServiceSessionLogicComponent$20$2$1$1(this));
    }
}
