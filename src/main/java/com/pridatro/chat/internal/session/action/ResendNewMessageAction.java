/*
 * Resends a message that is still in state 1 after clearing its stored resend count, when the
 * action handler dispatches a resend request.
 */
package com.pridatro.chat.internal.session.action;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.BiConsumerCompat;
import com.pridatro.chat.utils.StringUtils;

import java.util.HashMap;

class ResendNewMessageAction implements BiConsumerCompat {

    private final String bookingCode;
    private final GrabChatMessageDAO messageDAO;
    private final Messenger messenger;
    private final LogCallback logCallback;

    ResendNewMessageAction(@NonNull String bookingCode,
                           @NonNull GrabChatMessageDAO messageDAO,
                           @NonNull Messenger messenger,
                           @NonNull LogCallback logCallback) {
        this.bookingCode = bookingCode;
        this.messageDAO = messageDAO;
        this.messenger = messenger;
        this.logCallback = logCallback;
    }

    /**
     * A blank token does nothing; the count is reset before the lookup, so it is cleared even when
     * the message is missing or not in state 1 and nothing is sent.
     */
    @Override
    public final void accept(@Nullable Object msgToken,
                             @NonNull Object chatId) {
        String sTmpChatIdToResend = (String) msgToken;
        String sChatId = (String) chatId;
        if (!StringUtils.isBlank(sTmpChatIdToResend)) {
            HashMap<String, Integer> messageIds = new HashMap<>(1);

            // We reset the resend count.
            messageIds.put(sTmpChatIdToResend, 0);
            // The map holds token to count, and its single entry sets this token's count to 0 for
            // the chat id and booking code.
            messageDAO.updateCountsByMessageIds(sChatId, bookingCode, messageIds);
            GrabChatMessage messageToResend = messageDAO.findMessage(sTmpChatIdToResend, bookingCode);
            if (messageToResend != null && messageToResend.getState() == 1) {
                // Resent with 0 as the second argument; the outcome is only logged, never retried.
                boolean success = messenger.resendMessage(messageToResend, 0);
                logCallback.logSession(Log.DEBUG, bookingCode, sChatId,
                        "%s to resend unsent message msgToken=%s",
                        new Object[]{success ? "Success" : "Fail", sTmpChatIdToResend});
            }
        }
    }
}
