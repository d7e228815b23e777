/*
 * Forwards id, code and the nullable reason to the superclass constructor in the same order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_SingleCancelReason extends $$AutoValue_SingleCancelReason {

  $AutoValue_SingleCancelReason(
      int id,
      int code,
      @Nullable String reason) {
    super(id, code, reason);
  }
}
