/*
 * Builds, but does not subscribe to, the batch location send.
 */
package com.pridatro.driver.internal.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.driver.internal.message.typed.request.BatchLocationUpdate;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.functions.Func2;

class ServiceSessionLogicComponent$6$1$2 implements Func2 {
    final ServiceSessionLogicComponent$6$1 parent;

    ServiceSessionLogicComponent$6$1$2(ServiceSessionLogicComponent$6$1 this$2) {
        this.parent = this$2;
    }

    @Override
    public final Object call(@NonNull Object data, @Nullable Object ipAddress) {
        // Message 247 carries the JSON bytes of one window's pings and the latest IP address,
        // which may be null. The returned Observable is subscribed by $6$1$1, and errors become
        // false.
        return this.parent.parent.component.socketMessageSender.sendTyped(247, BatchLocationUpdate.create((byte[]) data, (String) ipAddress), null, SocketMessageSenderImpl.BOOLEAN_CLASS, null).onErrorReturn(new ServiceSessionLogicComponent$6$1$2$1(this));
    }
}
