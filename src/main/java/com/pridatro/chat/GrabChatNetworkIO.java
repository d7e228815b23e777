/*
 * Declares how protocol commands and connect or disconnect events are passed in, each returning a
 * boolean, callable from any thread.
 */
package com.pridatro.chat;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;

public interface GrabChatNetworkIO {

    @AnyThread
    boolean dispatchProtocolCommand(final int command, @NonNull final String payload);

    @AnyThread
    boolean notifyNetworkConnected();

    @AnyThread
    boolean notifyNetworkDisconnected();
}
