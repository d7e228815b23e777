/*
 * Lets callers queue sending, mark-all-read, resend, delete and draft saving for one chat session,
 * each returning whether the request was accepted.
 */
package com.pridatro.chat.internal.session.action;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * An interface for sending messages.
 */
public interface SessionActionHandler {

    boolean sendNewMessage(@Nullable String tmpMsgToken, @NonNull String text);

    boolean markAllAsRead();

    boolean resendUnsentMessage(@NonNull String tmpMsgToken);

    boolean deleteMessage(@NonNull String tmpMsgToken);

    boolean saveUnsentTextDraft(@Nullable String text);
}
