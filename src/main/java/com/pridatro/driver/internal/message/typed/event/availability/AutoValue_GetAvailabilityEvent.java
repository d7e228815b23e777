/*
 * Concrete final class the GetAvailabilityEvent adapter builds; its constructor forwards
 * availability, lastUpdatedAt and next to its parent unchanged.
 */
package com.pridatro.driver.internal.message.typed.event.availability;

import android.support.annotation.Nullable;

final class AutoValue_GetAvailabilityEvent extends $AutoValue_GetAvailabilityEvent {

  AutoValue_GetAvailabilityEvent(
      boolean availability,
      long lastUpdatedAt,
      @Nullable AvailabilityNextAction next) {
    super(availability, lastUpdatedAt, next);
  }
}
