/*
 * Concrete final subtype that forwards status and error unchanged to the parent constructor,
 * making the value class instantiable.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

final class AutoValue_GrabChatInitResponseBody extends $AutoValue_GrabChatInitResponseBody {
    AutoValue_GrabChatInitResponseBody(
            int status,
            @Nullable String error) {
        super(status, error);
    }
}
