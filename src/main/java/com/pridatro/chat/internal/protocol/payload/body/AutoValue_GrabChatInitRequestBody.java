/*
 * Concrete final subtype that passes the language string unchanged to the parent constructor.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

final class AutoValue_GrabChatInitRequestBody extends $AutoValue_GrabChatInitRequestBody {
    AutoValue_GrabChatInitRequestBody(
            @Nullable String lang) {
        super(lang);
    }
}
