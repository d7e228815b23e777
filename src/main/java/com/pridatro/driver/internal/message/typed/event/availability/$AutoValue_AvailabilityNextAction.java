/*
 * Passes the three values unchanged to $$AutoValue_AvailabilityNextAction's constructor and adds
 * nothing else.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

abstract class $AutoValue_AvailabilityNextAction extends $$AutoValue_AvailabilityNextAction {

  $AutoValue_AvailabilityNextAction(
      int action,
      @Nullable Long locktime,
      @Nullable String authId) {
    super(action, locktime, authId);
  }
}
