package com.pridatro.driver.internal.message.rest.spots;

import android.support.annotation.Nullable;

/**
 * Concrete final Spot class instantiated by Spot's static initializer and by the JSON adapter.
 */
final class AutoValue_Spot extends $AutoValue_Spot {

  AutoValue_Spot(
      String shortName,
      @Nullable Spot.LatLng latLng) {
    super(shortName, latLng);
  }

}
