/*
 * Concrete final subtype that forwards the list, direction and limit unchanged to the parent
 * constructor.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_GrabChatPullMsgBody extends $AutoValue_GrabChatPullMsgBody {
    AutoValue_GrabChatPullMsgBody(
            @Nullable List<Long> refChatSeqIds,
            int direction,
            int limit) {
        super(refChatSeqIds, direction, limit);
    }
}
