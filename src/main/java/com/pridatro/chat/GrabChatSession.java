package com.pridatro.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.internal.protocol.payload.body.template.Template;
import com.pridatro.chat.plugins.session.SessionCallback;

import java.util.List;

/**
 * Per-booking chat state and operations, obtained from GrabChatService.getSession or findSession.
 */
public interface GrabChatSession {

    int getUnreadCount();

    int getReadCount();

    boolean markAsRead();

    boolean isActive();

    @Nullable
    String getChatId();

    @NonNull
    String getBookingCode();

    /**
     * Never null, so callers can iterate without a null check.
     */
    @NonNull
    List<Template> getTemplates();


    /**
     * Callbacks registered here are taken off again with removeCallback.
     */
    void addCallback(@NonNull final SessionCallback callback);

    /**
     * Keeps text as the unsent draft of the chat. Accepts null text, unlike the send methods.
     */
    boolean saveDraft(@Nullable final String text);

    /**
     * Sends text as a new message.
     */
    boolean sendMessage(@NonNull final String text);

    /**
     * Sends a message that failed to send once more.
     */
    boolean resendMessage(@NonNull final GrabChatDisplayMessage message);

    /**
     * Deletes the message from the chat.
     */
    boolean removeMessage(@NonNull final GrabChatDisplayMessage message);

    boolean sendMessage(@NonNull final String templateId, @NonNull final String text);

    boolean sendTemplate(@NonNull final Template template);

    void removeCallback(@NonNull final SessionCallback callback);
}
