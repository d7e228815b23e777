/*
 * Builds the stream, run on each trigger, that keeps availability in step with the feature flag.
 */
package com.pridatro.driver.internal.service;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

class ServiceSessionLogicComponent$20 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$20(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object ignored) {
        // The trigger value is ignored. Results move to the main thread before $20$1 runs, because
        // it builds and shows a dialog; every value that gets this far shows the GPS alert again.
        return this.component.configSharedPreferences.isFeatureEnabled().asObservable().switchMap(new ServiceSessionLogicComponent$20$2(this)).observeOn(AndroidSchedulers.mainThread()).doOnNext(new ServiceSessionLogicComponent$20$1(this));
    }
}
