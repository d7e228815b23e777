/*
 * Immutable value holding a single int status.
 */
package com.pridatro.driver.internal.message.typed.event;



final class AutoValue_GrabNowPairEvent extends $AutoValue_GrabNowPairEvent {

  AutoValue_GrabNowPairEvent(
      int status) {
    super(status);
  }
}
