/*
 * Concrete final TypedMessageWrapper, forwarding head and body to the parent constructor.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

final class AutoValue_TypedMessageWrapper extends $AutoValue_TypedMessageWrapper {

  AutoValue_TypedMessageWrapper(
      @Nullable TcpMsgHead head,
      @Nullable TcpMsgBody body) {
    super(head, body);
  }

}
