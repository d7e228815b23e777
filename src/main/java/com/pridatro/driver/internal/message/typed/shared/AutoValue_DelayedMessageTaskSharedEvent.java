/*
 * Final concrete event that the adapter creates; it forwards the delay upward unchanged.
 */
package com.pridatro.driver.internal.message.typed.shared;



final class AutoValue_DelayedMessageTaskSharedEvent extends $AutoValue_DelayedMessageTaskSharedEvent {

  AutoValue_DelayedMessageTaskSharedEvent(
      long delay) {
    super(delay);
  }
}
