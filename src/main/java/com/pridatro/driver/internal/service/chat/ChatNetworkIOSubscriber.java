/*
 * Turns each boolean of a connection stream into the matching notify call on the chat network
 * layer: true reports connected, false reports disconnected. It keeps no state, so each repeated
 * equal value causes another notify call.
 */
package com.pridatro.driver.internal.service.chat;

import com.pridatro.chat.GrabChatNetworkIO;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

/**
 * Tells the chat service each change of the socket session's connection.
 */
class ChatNetworkIOSubscriber extends LazySafeAction1<Boolean> {

    final GrabChatSocketCallback callback;
    final GrabChatNetworkIO networkIO;

    ChatNetworkIOSubscriber(GrabChatSocketCallback callback, GrabChatNetworkIO networkIO) {
        this.callback = callback;
        this.networkIO = networkIO;
    }

    @Override
    public void safeCall(Boolean connected) throws Exception {
        if (connected) {
            networkIO.notifyNetworkConnected();
        } else {
            networkIO.notifyNetworkDisconnected();
        }
    }
}
