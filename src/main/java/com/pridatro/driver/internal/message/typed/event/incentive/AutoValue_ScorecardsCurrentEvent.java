/*
 * Concrete ScorecardsCurrentEvent with no properties. Its constructor only passes through to
 * $AutoValue_ScorecardsCurrentEvent.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;



final class AutoValue_ScorecardsCurrentEvent extends $AutoValue_ScorecardsCurrentEvent {

  AutoValue_ScorecardsCurrentEvent(
      ) {
    super();
  }
}
