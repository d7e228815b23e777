/*
 * Filter for driver-plan polling: it passes a tick only while activityMonitor reports no visible
 * activity. The argument is ignored, and visibility is read fresh for each tick.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class ServiceSessionLogicComponent$2$2 implements Func1 {
    final ServiceSessionLogicComponent$2 parent;

    ServiceSessionLogicComponent$2$2(ServiceSessionLogicComponent$2 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(@NonNull Object activityVisible) {
        return Boolean.valueOf(!this.parent.component.activityMonitor.isActivityVisible());
    }
}
