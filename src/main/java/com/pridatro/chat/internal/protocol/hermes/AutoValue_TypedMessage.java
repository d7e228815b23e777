/*
 * Concrete final TypedMessage that TypedMessage.of creates; it only passes the four values to the
 * parent constructor, which holds all state and behavior.
 */
package com.pridatro.chat.internal.protocol.hermes;

import android.support.annotation.Nullable;

import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;

final class AutoValue_TypedMessage extends $AutoValue_TypedMessage {

  AutoValue_TypedMessage(
      int type,
      @Nullable GrabChatMessage payload,
      @Nullable String msgId,
      int version) {
    super(type, payload, msgId, version);
  }

}
