/*
 * Final concrete GrabChatMessage that the factory methods create. Its constructor passes all
 * seventeen values straight to the parent, which holds the fields and implements equals, hashCode
 * and toString. The arguments are positional, so swapping two of the same type still compiles.
 */
package com.pridatro.chat.internal.protocol.payload;

import android.support.annotation.Nullable;

final class AutoValue_GrabChatMessage extends $AutoValue_GrabChatMessage {

  AutoValue_GrabChatMessage(
      int version,
      int cap,
      @Nullable String msgToken,
      long timestamp,
      int from,
      int seqId,
      int repeat,
      @Nullable String sourceId,
      @Nullable String chatId,
      long chatSeqId,
      @Nullable String bookingCode,
      @Nullable String body,
      int state,
      @Nullable String text,
      @Nullable String translatedText,
      int type,
      int rating) {
    super(version, cap, msgToken, timestamp, from, seqId, repeat, sourceId, chatId, chatSeqId, bookingCode, body, state, text, translatedText, type, rating);
  }

}
