package com.pridatro.driver.internal.service.component.grabnow;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.pridatro.driver.internal.message.internal.grabnow.DeviceMessage;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface Connector {
    /**
     * Both waits are five minutes (300000 ms) and cap how long one blocking subscribe or publish
     * call may hold its thread.
     */
    long publishTimeoutMillis = TimeUnit.MINUTES.toMillis(5);
    long subscribeTimeoutMillis = TimeUnit.MINUTES.toMillis(5);

    /**
     * Listen for incoming messages and publish the (optional) message and any message passed to publish later.
     * @return an observable of the received messages, paired with true when found and false when lost.
     */
    Observable<Pair<Boolean, DeviceMessage>> request(@Nullable DeviceMessage publishMessage);

    /**
     * Publish the input message to the transport layer.
     */
    void publish(@NonNull DeviceMessage message);
}
