package com.pridatro.chat;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;

/**
 * Every method is marked as callable from any thread.
 */
public interface GrabChatNetworkIO {

    @AnyThread
    boolean sendCommand(final int operation, @NonNull final String content);

    @AnyThread
    boolean isOnline();

    @AnyThread
    boolean isReady();
}
