/*
 * A session callback that also starts a session by chat id, refreshes, and returns its session or
 * null.
 */
package com.pridatro.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.chat.plugins.session.SessionCallback;

public interface GrabChatPresenter extends SessionCallback {
    void startSession(@NonNull final String chatId);

    void refresh();

    @Nullable
    GrabChatSession getSession();
}
