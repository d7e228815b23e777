/*
 * Turns a ThreatMetrixSessionRequest into a profiling run followed by the session report.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.app.utils.ThreatMetrixUtils;
import com.pridatro.driver.app.utils.ProfilingObservableFactory;
import com.pridatro.driver.internal.message.typed.request.ThreatMetrixSessionRequest;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$15 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$15(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object request) {
        ThreatMetrixSessionRequest threatMetrixSessionRequest = (ThreatMetrixSessionRequest) request;
        ThreatMetrixUtils utils = this.component.threatMetrixUtils;
        // defer creates a fresh profiling Observable from ProfilingObservableFactory at each
        // subscription rather than once here; switchMap hands each profiling result to $15$1 with
        // the request captured, dropping a send still pending if profiling emits again.
        return Observable.defer(new ProfilingObservableFactory(utils)).switchMap(new ServiceSessionLogicComponent$15$1(this, threatMetrixSessionRequest));
    }
}
