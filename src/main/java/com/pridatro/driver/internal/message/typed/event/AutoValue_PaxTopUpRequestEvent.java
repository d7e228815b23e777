/*
 * Immutable value of an optional transaction id, an int status and optional details text, stored
 * by the superclass.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

final class AutoValue_PaxTopUpRequestEvent extends $AutoValue_PaxTopUpRequestEvent {

  AutoValue_PaxTopUpRequestEvent(
      @Nullable String txId,
      int status,
      @Nullable String details) {
    super(txId, status, details);
  }
}
