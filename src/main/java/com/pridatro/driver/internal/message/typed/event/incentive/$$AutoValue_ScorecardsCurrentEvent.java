/*
 * A fieldless value type whose instances are all equal to one another, print as an empty brace
 * pair and share the hash code 1.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;



abstract class $$AutoValue_ScorecardsCurrentEvent extends ScorecardsCurrentEvent {

  $$AutoValue_ScorecardsCurrentEvent(
      ) {
  }

  @Override
  public String toString() {
    return "ScorecardsCurrentEvent{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ScorecardsCurrentEvent is equal to any other, which is consistent with hashCode always
    // returning 1.
    if (o instanceof ScorecardsCurrentEvent) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }
}
