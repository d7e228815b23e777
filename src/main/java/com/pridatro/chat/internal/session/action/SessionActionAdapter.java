/*
 * Builds the table that SessionActionHandlerImpl uses to turn a message code into the action that
 * runs it. Each action is wired with the booking code and the DAO, Messenger, log and preferences
 * it needs.
 */
package com.pridatro.chat.internal.session.action;

import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.persistent.db.GrabChatMessageDAO;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.chat.utils.BiConsumerCompat;
import com.pridatro.chat.utils.PrettyTaskLog;

public class SessionActionAdapter {

    /**
     * Keyed by the MSG_ codes of SessionActionHandlerImpl, so a new code there needs an entry
     * here; it is filled once in the constructor and read on the session looper.
     */
    final SparseArrayCompat<BiConsumerCompat> actions = new SparseArrayCompat<>(5);

    public SessionActionAdapter(@NonNull String bookingCode,
                                @NonNull GrabChatMessageDAO messageDAO,
                                @NonNull Messenger messenger,
                                @NonNull LogCallback logCallback,
                                @NonNull GrabChatSessionSharedPrefs sharedPrefs,
                                @NonNull TimeSource timeSource) {
        actions.put(SessionActionHandlerImpl.MSG_DELETE_MESSAGE,
                new DeleteMessageAction(bookingCode, messageDAO, logCallback));
        actions.put(SessionActionHandlerImpl.MSG_MARK_ALL_AS_READ,
                new ReadAllMessagesAction(bookingCode, messageDAO, messenger,
                        new PrettyTaskLog("Mark Messages As Read", logCallback, timeSource)));
        actions.put(SessionActionHandlerImpl.MSG_RESEND_UNSENT_MESSAGE,
                new ResendNewMessageAction(bookingCode, messageDAO, messenger, logCallback));
        actions.put(SessionActionHandlerImpl.MSG_SEND_NEW_MESSAGE,
                new SendNewMessageAction(messageDAO, messenger));
        actions.put(SessionActionHandlerImpl.MSG_UNSENT_DRAFT,
                new SaveUnsentTextDraftAction(bookingCode, sharedPrefs));
        actions.put(SessionActionHandlerImpl.MSG_RATE,
                new RateAction(bookingCode, messageDAO, logCallback, messenger));
    }
}
