/*
 * Concrete final subtype that instantiates the value class, passing its four arguments unchanged
 * and in the same order to the parent constructor.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

final class AutoValue_GrabChatCtrlStatusBody extends $AutoValue_GrabChatCtrlStatusBody {
    AutoValue_GrabChatCtrlStatusBody(
            @Nullable String msgToken,
            int repeat,
            int ctrlStatus,
            int seqId) {
        super(msgToken, repeat, ctrlStatus, seqId);
    }
}
