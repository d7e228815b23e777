/*
 * Concrete ScorecardsEvent whose constructor passes the nullable state on to
 * $AutoValue_ScorecardsEvent.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

final class AutoValue_ScorecardsEvent extends $AutoValue_ScorecardsEvent {

  AutoValue_ScorecardsEvent(
      @Nullable String state) {
    super(state);
  }
}
