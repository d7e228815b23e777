/*
 * Sends the profile data string as message 213 inside a ProfileUpdateSharedEvent, expecting the
 * same event type back; getTimedResult is wrapped by OnSubscribeRedo.retry, which resubscribes to
 * it whenever it errors.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.internal.message.typed.shared.ProfileUpdateSharedEvent;

import rx.functions.Func1;
import rx.internal.operators.OnSubscribeRedo;

class ServiceSessionLogicComponent$8 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$8(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object profileData) {
        return OnSubscribeRedo.retry(this.component.socketMessageSender.sendTyped(213, ProfileUpdateSharedEvent.create((String) profileData), null, ProfileUpdateSharedEvent.class, null).getTimedResult());
    }
}
