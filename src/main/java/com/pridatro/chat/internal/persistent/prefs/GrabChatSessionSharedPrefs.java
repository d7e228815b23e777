/*
 * Reads the stored session key from app-private SharedPreferences and checks it against a session
 * and chat pair. matchesSession formats the pair as sessionId::chatId with Locale.ENGLISH, so for
 * session s1 and chat c9 the stored string must equal s1::c9 exactly.
 */
package com.pridatro.chat.internal.persistent.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.util.Locale;

public class GrabChatSessionSharedPrefs {
    private static final String PREFS_NAME = "c1a123";
    private static final String KEY_SESSION = "c1a124";

    public final SharedPreferences prefs;

    public GrabChatSessionSharedPrefs(@NonNull Application application) {
        this.prefs = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final boolean matchesSession(@NonNull String sessionId, @NonNull String chatId) {
        return prefs.getString(KEY_SESSION, "")
                .equals(String.format(Locale.ENGLISH, "%s::%s", sessionId, chatId));
    }
}
