/*
 * Abstract layer that forwards the four optional waypoint strings and the two coordinates to its
 * superclass constructor without change.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_Waypoint extends $$AutoValue_Waypoint {

  $AutoValue_Waypoint(
      @Nullable String name,
      @Nullable String keywords,
      @Nullable String address,
      @Nullable String phoneNumber,
      double latitude,
      double longitude) {
    super(name, keywords, address, phoneNumber, latitude, longitude);
  }
}
