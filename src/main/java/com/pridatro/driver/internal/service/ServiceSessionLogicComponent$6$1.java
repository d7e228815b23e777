/*
 * Turns one window of positions into one batch send.
 */
package com.pridatro.driver.internal.service;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$6$1 implements Func1 {
    final ServiceSessionLogicComponent$6 parent;

    ServiceSessionLogicComponent$6$1(ServiceSessionLogicComponent$6 this$1) {
        this.parent = this$1;
    }

    @Override
    public Object call(Object positionObs) {
        // toList emits only after the window completes, and the collected pings are then turned
        // into UTF-8 JSON and filtered for emptiness. withLatestFrom pairs the bytes with the
        // newest IP address and drops the batch if no address has been emitted yet.
        return ((Observable) positionObs).map(new ServiceSessionLogicComponent$6$1$5(this)).toList().map(new ServiceSessionLogicComponent$6$1$4(this)).filter(new ServiceSessionLogicComponent$6$1$3(this)).withLatestFrom(this.parent.component.networkConnectivityManager.observeIpAddress(), new ServiceSessionLogicComponent$6$1$2(this)).switchMap(new ServiceSessionLogicComponent$6$1$1(this));
    }
}
