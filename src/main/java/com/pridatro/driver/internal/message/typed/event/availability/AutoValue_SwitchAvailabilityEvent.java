/*
 * Concrete final class the SwitchAvailabilityEvent adapter builds; its constructor forwards
 * success, lastUpdatedAt and next to its parent unchanged.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

final class AutoValue_SwitchAvailabilityEvent extends $AutoValue_SwitchAvailabilityEvent {

  AutoValue_SwitchAvailabilityEvent(
      boolean success,
      @Nullable Long lastUpdatedAt,
      @Nullable AvailabilityNextAction next) {
    super(success, lastUpdatedAt, next);
  }
}
