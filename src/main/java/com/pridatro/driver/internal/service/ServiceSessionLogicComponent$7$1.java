/*
 * Filter that keeps mock positions out of the windowed batch stream.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.common.service.position.Position;

import rx.functions.Func1;

class ServiceSessionLogicComponent$7$1 implements Func1 {
    final ServiceSessionLogicComponent$7 parent;

    ServiceSessionLogicComponent$7$1(ServiceSessionLogicComponent$7 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object position) {
        boolean accepted;
        Position p = (Position) position;
        // When forceUpdate is set, every position passes; otherwise, positions that
        // Position.isMockLocation flags for the application are dropped.
        if (this.parent.component.forceUpdate) {
            accepted = true;
        } else {
            accepted = !p.isMockLocation(this.parent.component.application);
        }
        return Boolean.valueOf(accepted);
    }
}
