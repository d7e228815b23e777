/*
 * Produces a random UUID string, used as a per-message token.
 */
package com.pridatro.chat.internal.messenger;

import android.support.annotation.NonNull;

import java.util.UUID;

public class MessageTokenFactory {

    @NonNull
    static String generate() {
        return UUID.randomUUID().toString();
    }
}
