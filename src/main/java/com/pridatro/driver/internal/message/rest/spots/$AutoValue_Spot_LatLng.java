/*
 * Passes latitude, then longitude, through as raw doubles in that order, without range checks.
 */
package com.pridatro.driver.internal.message.rest.spots;

/**
 * Middle layer that only forwards both arguments and adds no state.
 */
abstract class $AutoValue_Spot_LatLng extends $$AutoValue_Spot_LatLng {

  $AutoValue_Spot_LatLng(double latitude, double longitude) {
    super(latitude, longitude);
  }

}
