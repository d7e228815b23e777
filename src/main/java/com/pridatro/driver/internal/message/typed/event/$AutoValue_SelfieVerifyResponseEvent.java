/*
 * Forwards the nullable authID and the integer status to the superclass constructor, keeping their
 * order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_SelfieVerifyResponseEvent extends $$AutoValue_SelfieVerifyResponseEvent {

  $AutoValue_SelfieVerifyResponseEvent(
      @Nullable String authID,
      int status) {
    super(authID, status);
  }
}
