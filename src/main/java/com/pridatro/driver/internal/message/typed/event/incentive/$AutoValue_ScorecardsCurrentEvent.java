/*
 * Abstract layer holding no state, whose empty constructor only calls the superclass.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;



abstract class $AutoValue_ScorecardsCurrentEvent extends $$AutoValue_ScorecardsCurrentEvent {

  $AutoValue_ScorecardsCurrentEvent(
      ) {
    super();
  }
}
