/*
 * Picks the availability path according to the feature flag.
 */
package com.pridatro.driver.internal.service;

import rx.functions.Func1;

class ServiceSessionLogicComponent$20$2 implements Func1 {
    final ServiceSessionLogicComponent$20 parent;

    ServiceSessionLogicComponent$20$2(ServiceSessionLogicComponent$20 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object featureEnabled) {
        // True reads isAvailable, then isUnavailableNow, then switches the availability mode.
        // False watches the assignment status and, on 0, writes 4 and enables assignment
        // availability. switchMap drops the old path when the flag changes.
        return ((Boolean) featureEnabled).booleanValue() ? this.parent.component.availabilitySharedPrefs.isAvailable().switchMap(new ServiceSessionLogicComponent$20$2$1(this)) : this.parent.component.mainSharedPrefs.getAssignmentStatus().filter(new ServiceSessionLogicComponent$20$2$3(this)).switchMap(new ServiceSessionLogicComponent$20$2$2(this));
    }
}
