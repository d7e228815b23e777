/*
 * Concrete final TcpMsgHead, whose constructor hands its six values in order to the parent that
 * stores them.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

final class AutoValue_TcpMsgHead extends $AutoValue_TcpMsgHead {

  AutoValue_TcpMsgHead(
      int cap,
      int version,
      int msgType,
      @Nullable String msgToken,
      long timeStamp,
      @Nullable String sourceId) {
    super(cap, version, msgType, msgToken, timeStamp, sourceId);
  }

}
