/*
 * Accepts chat actions from any thread and runs them one at a time on the looper from
 * getSessionLooper, the call SessionAccessHandlerImpl also uses. Each public method queues a
 * message whose code picks an action from SessionActionAdapter. handleMessage then reads the
 * current chat id from SessionAccessHandler and passes it, with the message object, to that
 * action, dropping the action if no session exists.
 */
package com.pridatro.chat.internal.session.action;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pridatro.chat.internal.handlerthread.HandlerThreadManager;
import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;
import com.pridatro.chat.internal.session.access.SessionAccessHandler;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.utils.StringUtils;

public class SessionActionHandlerImpl extends Handler implements SessionActionHandler {

    /**
     * Keys into SessionActionAdapter.actions and must stay in step with it.
     */
    static final int MSG_SEND_NEW_MESSAGE = -1;
    static final int MSG_MARK_ALL_AS_READ = -2;
    static final int MSG_RESEND_UNSENT_MESSAGE = -3;
    static final int MSG_DELETE_MESSAGE = -4;
    static final int MSG_UNSENT_DRAFT = -5;
    static final int MSG_RATE = -6;

    private final String bookingCode;
    private final LogCallback logCallback;
    private final Messenger messenger;
    private final SessionAccessHandler accessHandler;
    private final SessionActionAdapter actionAdapter;

    public SessionActionHandlerImpl(@NonNull HandlerThreadManager handlerThreadManager,
                                    @NonNull LogCallback logCallback,
                                    @NonNull Messenger messenger,
                                    @NonNull String bookingCode,
                                    @NonNull SessionAccessHandler accessHandler,
                                    @NonNull SessionActionAdapter actionAdapter) {
        super(handlerThreadManager.getSessionLooper());

        this.logCallback = logCallback;
        this.messenger = messenger;
        this.bookingCode = bookingCode;
        this.accessHandler = accessHandler;
        this.actionAdapter = actionAdapter;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Override
    public final boolean sendNewMessage(@Nullable String tmpMsgToken, @NonNull String text) {
        // Validates on the caller thread: with no chat id or blank text it logs a warning and
        // returns false without queuing. Otherwise Messenger builds the message with the chat id
        // read now, the result says whether it was queued, and handleMessage checks the session
        // again before running it.
        String chatId = accessHandler.getChatId();
        boolean successful;
        if (StringUtils.isBlank(chatId)) {
            successful = false;
            logCallback.logSession(Log.WARN, bookingCode, chatId, "SendNewGrabChatMessage failed due to invalid chat session", new Object[0]);
        } else if (StringUtils.isBlank(text)) {
            successful = false;
            logCallback.logSession(Log.WARN, bookingCode, chatId, "SendNewGrabChatMessage failed due to invalid message=%s", new Object[]{text});
        } else {
            GrabChatMessage message = messenger.buildTextMessage(chatId, bookingCode, tmpMsgToken, text);
            Message requestMsg = obtainMessage(MSG_SEND_NEW_MESSAGE, message);
            successful = sendMessage(requestMsg);
        }
        return successful;
    }

    @SuppressWarnings("UnusedReturnValue")
    @Override
    public final boolean markAllAsRead() {
        // Drops a pending request so repeated calls before it runs mark messages once.
        removeMessages(MSG_MARK_ALL_AS_READ);
        return sendEmptyMessage(MSG_MARK_ALL_AS_READ);
    }

    @SuppressWarnings("UnusedReturnValue")
    @Override
    public final boolean resendUnsentMessage(@NonNull String tmpMsgToken) {
        // Not coalesced, so each call queues its own request even for a token already queued.
        Message requestMsg = obtainMessage(MSG_RESEND_UNSENT_MESSAGE, tmpMsgToken);
        return sendMessage(requestMsg);
    }

    @SuppressWarnings("UnusedReturnValue")
    @Override
    public final boolean deleteMessage(@NonNull String tmpChatId) {
        Message requestMsg = obtainMessage(MSG_DELETE_MESSAGE, tmpChatId);
        return sendMessage(requestMsg);
    }

    @SuppressWarnings("UnusedReturnValue")
    @Override
    public final boolean saveUnsentTextDraft(@Nullable String text) {
        // Only the newest draft matters, so an older draft still queued is discarded first.
        removeMessages(MSG_UNSENT_DRAFT);
        Message requestMsg = obtainMessage(MSG_UNSENT_DRAFT, text);
        return sendMessage(requestMsg);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // The chat id is read when the action runs, not when it was queued, so a session closed in
        // between blocks it; with a session the action gets msg.obj and that id.
        String chatId = accessHandler.getChatId();
        if (StringUtils.isBlank(chatId)) {
            logCallback.logSessionTask(bookingCode, chatId, "Fail to execute action due to invalid chat session", new Object[0]);
        } else {
            actionAdapter.actions.get(msg.what).accept(msg.obj, chatId);
        }
    }
}
