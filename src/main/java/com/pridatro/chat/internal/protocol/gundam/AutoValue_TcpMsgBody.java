/*
 * Concrete final TcpMsgBody. Its package-private constructor passes all nine values, in the same
 * order, straight to the abstract parent that stores them.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

final class AutoValue_TcpMsgBody extends $AutoValue_TcpMsgBody {

  AutoValue_TcpMsgBody(
      int from,
      int seqId,
      int repeat,
      @Nullable String chatId,
      long chatSeqId,
      @Nullable String clientId,
      int version,
      @Nullable String bookingCode,
      @Nullable String body) {
    super(from, seqId, repeat, chatId, chatSeqId, clientId, version, bookingCode, body);
  }

}
