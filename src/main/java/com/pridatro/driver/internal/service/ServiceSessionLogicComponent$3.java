/*
 * Schedules NTP time syncs as a quick burst of five followed by a steady period.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$3 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$3(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(@NonNull Object timing) {
        Long interval = (Long) timing;
        // With timing 60000, the burst ticks at 0, 12000, 24000, 36000 and 48000 ms (integer
        // division by 5). count() waits until take(5) completes and the last sync finishes, then
        // emits once, which starts the steady interval in $3$1 with the full period.
        return Observable.interval(0, interval.longValue() / 5, TimeUnit.MILLISECONDS, this.component.scheduler).take(5).switchMap(new ServiceSessionLogicComponent$3$2(this)).count().switchMap(new ServiceSessionLogicComponent$3$1(this, interval));
    }
}
