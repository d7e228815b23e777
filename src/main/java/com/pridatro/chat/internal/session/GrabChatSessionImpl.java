/*
 * Acts as a facade for one booking's chat. Lifecycle and chat-id queries go to the access handler,
 * user actions go to the action handler, and counts and listener registration go to the callback
 * manager. It keeps no state of its own beyond the booking code, so each answer reflects those
 * handlers at the moment of the call.
 */
package com.pridatro.chat.internal.session;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.GrabChatDisplayMessage;
import com.pridatro.chat.internal.cleaner.cleanable.GrabChatSessionCleanable;
import com.pridatro.chat.internal.persistent.prefs.GrabChatSessionSharedPrefs;
import com.pridatro.chat.internal.protocol.payload.body.template.Template;
import com.pridatro.chat.internal.session.access.SessionAccessHandler;
import com.pridatro.chat.internal.session.action.SessionActionHandler;
import com.pridatro.chat.plugins.session.SessionCallback;

import java.util.List;

public class GrabChatSessionImpl implements GrabChatSessionCleanable {

    private final GrabChatSessionSharedPrefs sessionPrefs;
    private final SessionAccessHandler accessHandler;
    private final SessionActionHandler actionHandler;
    private final SessionCallbackManager callbackManager;
    private final String bookingCode;

    public GrabChatSessionImpl(
            @NonNull final GrabChatSessionSharedPrefs sessionPrefs,
            @NonNull final SessionAccessHandler accessHandler,
            @NonNull final SessionActionHandler actionHandler,
            @NonNull final String bookingCode,
            @NonNull final SessionCallbackManager callbackManager) {
        this.sessionPrefs = sessionPrefs;
        this.accessHandler = accessHandler;
        this.actionHandler = actionHandler;
        this.bookingCode = bookingCode;
        this.callbackManager = callbackManager;
    }

    //region Chat Session Access
    @Override
    public final boolean end() {
        // Ending delegates to the access handler's stop and returns its result;
        // GrabChatServiceImpl removes the session from its map before calling this.
        return this.accessHandler.stop();
    }

    @Override
    public final boolean isActive() {
        // A session counts as active only once its access handler holds a chat id.
        return this.accessHandler.hasChatId();
    }

    @Nullable
    @Override
    public final String getChatId() {
        return this.accessHandler.getChatId();
    }

    @NonNull
    @Override
    public final String getBookingCode() {
        return this.bookingCode;
    }
    //endregion

    //region Chat Session Action
    @Override
    public final boolean saveDraft(@Nullable final String text) {
        return this.actionHandler.saveUnsentTextDraft(text);
    }

    @Override
    public final int getReadCount() {
        // Returns the value last cached by the callback manager from its most recent event, not a
        // fresh read from storage.
        return this.callbackManager.getReadCount();
    }

    @Override
    public final int getUnreadCount() {
        return this.callbackManager.getUnreadCount();
    }

    @Override
    public final boolean markAsRead() {
        return this.actionHandler.markAllAsRead();
    }

    @Override
    public final boolean resendMessage(@NonNull GrabChatDisplayMessage displayMessage) {
        // Messages are identified by their message token, so resend and remove act on the stored
        // message that carries that token.
        return this.actionHandler.resendUnsentMessage(displayMessage.getMsgToken());
    }

    @Override
    public final boolean removeMessage(@NonNull GrabChatDisplayMessage displayMessage) {
        return this.actionHandler.deleteMessage(displayMessage.getMsgToken());
    }

    @Override
    public final boolean sendMessage(@NonNull String text) {
        // Plain text is sent with a null action; the two-argument form passes the caller's action
        // instead.
        return this.actionHandler.sendNewMessage(null, text);
    }

    @Override
    public final boolean sendMessage(@NonNull String action, @NonNull String text) {
        return this.actionHandler.sendNewMessage(action, text);
    }

    @Override
    public final boolean sendTemplate(@NonNull Template template) {
        // Templates go out through the same path as typed messages, using the template's id as
        // the action and its text.
        return this.actionHandler.sendNewMessage(template.getId(), template.getText());
    }

    @NonNull
    @Override
    public final List<Template> getTemplates() {
        return this.accessHandler.getTemplates();
    }
    //endregion

    //region CallbackManager
    @Override
    public final void addCallback(@NonNull final SessionCallback callback) {
        this.callbackManager.addCallback(callback);
    }

    @Override
    public final void removeCallback(@NonNull final SessionCallback callback) {
        this.callbackManager.removeCallback(callback);
    }
    //endregion

}
