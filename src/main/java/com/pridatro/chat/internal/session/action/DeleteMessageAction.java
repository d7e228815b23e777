/*
 * Deletes one stored message, picked by chat id, message token and booking code, when the action
 * handler dispatches a delete request, and logs whether it worked.
 */
package com.pridatro.chat.internal.session.action;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.BiConsumerCompat;
import com.pridatro.chat.utils.StringUtils;

class DeleteMessageAction implements BiConsumerCompat {

    private final String bookingCode;
    private final GrabChatMessageDAO messageDAO;
    private final LogCallback logCallback;

    DeleteMessageAction(@NonNull String bookingCode,
                        @NonNull GrabChatMessageDAO messageDAO,
                        @NonNull LogCallback logCallback) {
        this.bookingCode = bookingCode;
        this.messageDAO = messageDAO;
        this.logCallback = logCallback;
    }

    /**
     * Both arguments must be Strings or the casts throw. A blank token does nothing; otherwise the
     * gcm row whose i, c and k match chat id, token and booking code is deleted, and Success is
     * logged only when exactly one row went.
     */
    @Override
    public final void accept(@Nullable Object msgToken,
                             @NonNull Object chatId) {
        String sTmpChatId = (String) msgToken;
        String sChatId = (String) chatId;
        if (!StringUtils.isBlank(sTmpChatId)) {
            boolean success = messageDAO.database.delete("gcm", "i = ? AND c = ? AND k = ?",
                    sChatId, sTmpChatId, bookingCode) == 1;
            logCallback.logSession(Log.DEBUG, bookingCode, sChatId,
                    "%s to delete message msgToken=%s",
                    new Object[]{success ? "Success" : "Fail", sTmpChatId});
        }
    }
}
