/*
 * Connects the chat library's socket plugin to the service manager. handleNetworkIO runs a
 * ChatNetworkIOSubscriber on each connected emission, and acceptsTopic writes to the bound
 * service's socket.
 */
package com.pridatro.driver.internal.service.chat;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.chat.GrabChatNetworkIO;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Subscription;

public class GrabChatSocketCallback implements SocketCallback {

    /**
     * Holds the subscription from the latest handleNetworkIO call. It is package-visible so tests
     * can inspect it or unsubscribe it.
     */
    @VisibleForTesting Subscription subscription;
    private final GrabServiceManager serviceManager;

    public GrabChatSocketCallback(@NonNull GrabServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    @Override
    public final void handleNetworkIO(@NonNull GrabChatNetworkIO networkIO) {
        // Subscribing here starts the chain. Loggable is lifted after doOnNext, so it sees each
        // emission after ChatNetworkIOSubscriber has run on it.
        subscription = serviceManager
                .observeConnected()
                .doOnNext(new ChatNetworkIOSubscriber(this, networkIO))
                .lift(new Loggable())
                .subscribe();
    }

    /**
     * Writes the chat message (raw JSON) to the session's socket. Returns false while the manager
     * is not bound, because the socket belongs to the bound service's delegate.
     */
    @Override
    public final boolean acceptsTopic(@NonNull String topic) {
        // The bound check comes first because the chain below dereferences the subject's current
        // value and its delegate.
        if (!serviceManager.isBound()) {
            return false;
        }
        return serviceManager
                .serviceSubject
                .getValue()
                .delegate
                .socketConnectionManager
                .sendRawMessage(topic);
    }
}
