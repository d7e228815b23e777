/*
 * Persists a freshly built chat message and hands it to Messenger for sending.
 */
package com.pridatro.chat.internal.session.action;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.utils.BiConsumerCompat;

class SendNewMessageAction implements BiConsumerCompat {

    private final GrabChatMessageDAO messageDAO;
    private final Messenger messenger;

    SendNewMessageAction(@NonNull GrabChatMessageDAO messageDAO,
                         @NonNull Messenger messenger) {
        this.messageDAO = messageDAO;
        this.messenger = messenger;
    }

    /**
     * The chat id argument goes unused, as the message already carries one; a null message is
     * ignored, otherwise it is saved before it is sent and the send result is discarded.
     */
    @Override
    public final void accept(@Nullable Object message,
                             @NonNull Object chatId) {
        GrabChatMessage grabChatMessage = (GrabChatMessage) message;
        if (grabChatMessage != null) {
            messageDAO.saveMessage(grabChatMessage);
            messenger.sendMessage(grabChatMessage);
        }
    }
}
