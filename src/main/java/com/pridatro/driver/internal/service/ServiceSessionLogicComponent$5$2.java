/*
 * Filter that passes positions only while activityMonitor reports a visible activity; the position
 * itself is ignored, and visibility is checked for each sample.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import rx.functions.Func1;

class ServiceSessionLogicComponent$5$2 implements Func1 {
    final ServiceSessionLogicComponent$5 parent;

    ServiceSessionLogicComponent$5$2(ServiceSessionLogicComponent$5 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(@NonNull Object position) {
        return this.parent.component.activityMonitor.isActivityVisible();
    }
}
