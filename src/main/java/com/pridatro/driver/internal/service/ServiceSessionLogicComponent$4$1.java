/*
 * Pairs each sampled position with the current favourite-location marker before sending it.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import com.pridatro.common.service.position.Position;

import rx.functions.Func1;

class ServiceSessionLogicComponent$4$1 implements Func1 {
    final ServiceSessionLogicComponent$4 parent;

    ServiceSessionLogicComponent$4$1(ServiceSessionLogicComponent$4 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(@NonNull Object position) {
        // Reads isFavLocSaved, converts it to the marker in $4$1$2, and sends the update in $4$1$1
        // with this position captured. If the saved flag emits again, switchMap resends the same
        // position with the new marker.
        return this.parent.component.favLocSharedPrefs.isFavLocSaved().map(new ServiceSessionLogicComponent$4$1$2(this)).switchMap(new ServiceSessionLogicComponent$4$1$1(this, (Position) position));
    }
}
