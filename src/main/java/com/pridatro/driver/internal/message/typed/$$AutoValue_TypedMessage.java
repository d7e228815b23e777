/*
 * Forwards type, the nullable payload, the nullable message id and version to the superclass
 * unchanged, in that order.
 */
package com.pridatro.driver.internal.message.typed;

import android.support.annotation.Nullable;

abstract class $$AutoValue_TypedMessage extends $$$AutoValue_TypedMessage {

  $$AutoValue_TypedMessage(
      int type,
      @Nullable Object payload,
      @Nullable String msgId,
      int version) {
    super(type, payload, msgId, version);
  }
}
