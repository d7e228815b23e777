/*
 * Extends SessionCallback so one object receives session events, caches read and unread counts,
 * and manages listener registration.
 */
package com.pridatro.chat.internal.session;

import android.support.annotation.NonNull;

import com.pridatro.chat.plugins.session.SessionCallback;

public interface SessionCallbackManager extends SessionCallback {

    int getUnreadCount();
    int getReadCount();
    void addCallback(@NonNull SessionCallback cb);
    void removeCallback(@NonNull SessionCallback cb);

}
