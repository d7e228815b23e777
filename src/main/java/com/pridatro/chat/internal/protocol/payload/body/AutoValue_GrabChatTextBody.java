/*
 * Concrete final subtype that passes template id, text, translated text and rating, in that order,
 * to the parent constructor.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

final class AutoValue_GrabChatTextBody extends $AutoValue_GrabChatTextBody {
    AutoValue_GrabChatTextBody(
            @Nullable String templateId,
            @Nullable String text,
            @Nullable String translatedText,
            int rating) {
        super(templateId, text, translatedText, rating);
    }
}
