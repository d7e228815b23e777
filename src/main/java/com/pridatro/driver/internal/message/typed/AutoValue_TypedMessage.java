/*
 * Final, instantiable typed message that also implements payload replacement.
 */
package com.pridatro.driver.internal.message.typed;

import android.support.annotation.Nullable;

final class AutoValue_TypedMessage extends $AutoValue_TypedMessage {

  AutoValue_TypedMessage(
      int type,
      @Nullable Object payload,
      @Nullable String msgId,
      int version) {
    super(type, payload, msgId, version);
  }

  /**
   * Builds a new message with the same type, message id and version and the given payload; this
   * instance is left unchanged.
   */
  @Override
  public final TypedMessage withPayload(Object payload) {
    return new AutoValue_TypedMessage(type, payload, msgId, version);
  }
}
