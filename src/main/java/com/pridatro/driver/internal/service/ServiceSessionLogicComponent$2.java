/*
 * Builds the driver-plan polling stream from a period in milliseconds.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$2 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$2(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(@NonNull Object timing) {
        // The first tick comes after a fixed 5000 ms and then every timing ms, so timing 60000
        // gives ticks at 5000, 65000 and 125000. Ticks while an activity is visible are dropped
        // before any request is made.
        return Observable.interval(5000, ((Long) timing).longValue(), TimeUnit.MILLISECONDS, this.component.scheduler).filter(new ServiceSessionLogicComponent$2$2(this)).switchMap(new ServiceSessionLogicComponent$2$1(this));
    }
}
