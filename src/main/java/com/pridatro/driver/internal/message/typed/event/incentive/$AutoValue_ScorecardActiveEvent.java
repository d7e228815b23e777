/*
 * Forwards the event's long expires value to the superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;



abstract class $AutoValue_ScorecardActiveEvent extends $$AutoValue_ScorecardActiveEvent {

  $AutoValue_ScorecardActiveEvent(
      long expires) {
    super(expires);
  }
}
