/*
 * Stores a new rating on one message and sends it to the server through Messenger, for the rate
 * code of the action handler.
 */
package com.pridatro.chat.internal.session.action;

import android.content.ContentValues;
import android.support.annotation.NonNull;
import android.util.Log;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.BiConsumerCompat;
import com.pridatro.chat.utils.StringUtils;

import java.util.AbstractMap;

class RateAction implements BiConsumerCompat {

    private final String bookingCode;
    private final GrabChatMessageDAO messageDAO;
    private final LogCallback logCallback;
    private final Messenger messenger;

    RateAction(@NonNull String bookingCode,
               @NonNull GrabChatMessageDAO messageDAO,
               @NonNull LogCallback logCallback,
               @NonNull Messenger messenger) {
        this.bookingCode = bookingCode;
        this.messageDAO = messageDAO;
        this.logCallback = logCallback;
        this.messenger = messenger;
    }

    /**
     * Expects a SimpleEntry of message token to rating; a null entry or blank token does nothing,
     * and a null rating value throws when unboxed.
     */
    @Override
    public final void accept(Object tmpChatIdRating,
                             @NonNull Object chatId) {
        //noinspection unchecked
        AbstractMap.SimpleEntry<String, Integer> rating = (AbstractMap.SimpleEntry<String, Integer>) tmpChatIdRating;

        if (rating != null) {
            String sTmpChatId = rating.getKey();
            int newRating = rating.getValue();
            String sChatId = (String) chatId;
            if (!StringUtils.isBlank(sTmpChatId)) {
                // The message is looked up first; if none exists for the token and booking code,
                // neither the update nor the send happens.
                GrabChatMessage grabChatMessage = messageDAO.findMessage(sTmpChatId, bookingCode);
                if (grabChatMessage != null) {
                    ContentValues values = new ContentValues(1);
                    values.put("q", newRating);
                    // Writes column q only on the gcm row matching booking code, chat id and token
                    // whose h is not empty, so updated can be 0 while the rating is still sent
                    // with the message's chat sequence id.
                    int updated = messageDAO.database.update("gcm", values,
                            "k = ? AND i = ? AND c = ?AND h != ''", bookingCode, sChatId, sTmpChatId);
                    boolean success = messenger.sendRating(sChatId, bookingCode,
                            grabChatMessage.getChatSeqId(), newRating);
                    // The two outcomes are logged separately, for example Success to update and
                    // fail to send.
                    logCallback.logSession(Log.DEBUG, bookingCode, sChatId,
                            "%s to update and %s to send message msgToken=%s rating to %d",
                            new Object[]{updated == 1 ? "Success" : "Fail",
                                    success ? "success" : "fail",
                                    sTmpChatId, newRating});
                }
            }
        }
    }
}
