/*
 * A Callable that returns the InstanceID token for the application context, using the "GCM" scope;
 * any exception from getToken propagates out of call() to whoever runs it.
 */
package com.pridatro.driver.internal.service;

import com.google.android.gms.iid.InstanceID;

import java.util.concurrent.Callable;

class ServiceSessionLogicComponent$10 implements Callable {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$10(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call() throws Exception {
        return InstanceID.getInstance(this.component.application).getToken("YOUR_GCM_SENDER_ID", "GCM");
    }
}
