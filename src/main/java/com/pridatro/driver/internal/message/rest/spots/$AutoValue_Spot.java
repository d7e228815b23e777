package com.pridatro.driver.internal.message.rest.spots;

/**
 * Pass-through layer that forwards both fields to the base value holder.
 */
abstract class $AutoValue_Spot extends $$AutoValue_Spot {

  $AutoValue_Spot(String shortName, Spot.LatLng latLng) {
    super(shortName, latLng);
  }

}
