/*
 * Steady phase of NTP syncing, started after the initial burst in $3.
 */
package com.pridatro.driver.internal.service;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$3$1 implements Func1 {
    final ServiceSessionLogicComponent$3 parent;
    final Long interval;

    ServiceSessionLogicComponent$3$1(ServiceSessionLogicComponent$3 this$1, Long l) {
        this.parent = this$1;
        this.interval = l;
    }

    @Override
    public Object call(Object b) {
        // Unlike the burst, this interval has no zero start, so the first sync comes one full
        // interval after the burst count emits; for example, interval 60000 syncs at 60000 and
        // 120000 ms after that.
        return Observable.interval(this.interval.longValue(), TimeUnit.MILLISECONDS, this.parent.component.scheduler).switchMap(new ServiceSessionLogicComponent$3$1$1(this));
    }
}
