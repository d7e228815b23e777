/*
 * Concrete final subtype that hands the sequence id array unchanged to the parent constructor.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

final class AutoValue_GrabChatRefreshRequestBody extends $AutoValue_GrabChatRefreshRequestBody {
    AutoValue_GrabChatRefreshRequestBody(
            @Nullable long[] chatSeqIds) {
        super(chatSeqIds);
    }
}
