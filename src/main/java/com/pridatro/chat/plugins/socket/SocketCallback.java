/*
 * Contract for socket listeners: a boolean topic filter plus a handler for one network payload.
 */
package com.pridatro.chat.plugins.socket;

import android.support.annotation.NonNull;

import com.pridatro.chat.GrabChatNetworkIO;

public interface SocketCallback {

    boolean acceptsTopic(@NonNull String topic);

    void handleNetworkIO(@NonNull GrabChatNetworkIO topicData);
}
