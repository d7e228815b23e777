/*
 * Forwards the int status unchanged to the GrabNowPairEvent superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;



abstract class $AutoValue_GrabNowPairEvent extends $$AutoValue_GrabNowPairEvent {

  $AutoValue_GrabNowPairEvent(
      int status) {
    super(status);
  }
}
