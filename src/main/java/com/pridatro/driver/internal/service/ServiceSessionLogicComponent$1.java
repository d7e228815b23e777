/*
 * Turns a polling period in milliseconds into a repeating request stream handled by $1$1.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$1 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$1(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(@NonNull Object timing) {
        // An initial delay of 0 sends the first request at once; with timing 30000, ticks fire at
        // 0, 30000 and 60000 ms, and switchMap drops a request still pending when the next tick
        // arrives.
        return Observable.interval(0, ((Long) timing).longValue(), TimeUnit.MILLISECONDS, this.component.scheduler).switchMap(new ServiceSessionLogicComponent$1$1(this));
    }
}
