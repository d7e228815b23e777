/*
 * Immutable value of an int result code and an optional reason string, both passed to the
 * superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

final class AutoValue_GrabIdLogoutResponseEvent extends $AutoValue_GrabIdLogoutResponseEvent {

  AutoValue_GrabIdLogoutResponseEvent(
      int resultCode,
      @Nullable String reason) {
    super(resultCode, reason);
  }
}
