/*
 * Concrete final subtype that forwards both arrays, request ids first and status second, to the
 * parent constructor.
 */
package com.pridatro.chat.internal.protocol.payload.body;

import android.support.annotation.Nullable;

final class AutoValue_GrabChatRefreshResponseBody extends $AutoValue_GrabChatRefreshResponseBody {
    AutoValue_GrabChatRefreshResponseBody(
            @Nullable long[] requestChatSeqIds,
            @Nullable int[] status) {
        super(requestChatSeqIds, status);
    }
}
