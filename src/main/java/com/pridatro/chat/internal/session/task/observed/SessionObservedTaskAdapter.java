/*
 * Forwards unread count changes from the database observation to the session callback.
 */
package com.pridatro.chat.internal.session.task.observed;

import android.support.annotation.NonNull;

import com.pridatro.chat.internal.messenger.Messenger;
import com.pridatro.chat.plugins.session.SessionCallback;

/**
 * What a session does when the database observation sees its counts change.
 */
public class SessionObservedTaskAdapter {

    private final SessionCallback sessionCallback;

    public SessionObservedTaskAdapter(@NonNull Messenger messenger,
                                      @NonNull SessionCallback sessionCallback) {
        this.sessionCallback = sessionCallback;
    }

    /**
     * Passes the count through unchanged, so the callback sees exactly the observed number,
     * including 0.
     */
    public final void onUnreadCountChanged(int unreadCount) {
        sessionCallback.onCountChanged(unreadCount);
    }
}
