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

    int getState();

    boolean isLoaded();

    boolean isActive();

    @Nullable
    String getLastMessageToken();

    @NonNull
    String getChatId();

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
     * Accepts null text, unlike the other send methods, which require non-null arguments.
     */
    boolean sendText(@Nullable final String text);

    boolean deleteMessage(@NonNull final String messageToken);

    boolean addMessage(@NonNull final GrabChatDisplayMessage message);

    boolean removeMessage(@NonNull final GrabChatDisplayMessage message);

    boolean sendMessage(@NonNull final String bookingId, @NonNull final String bookingDetail);

    boolean sendTemplate(@NonNull final Template template);

    void removeCallback(@NonNull final SessionCallback callback);
}
