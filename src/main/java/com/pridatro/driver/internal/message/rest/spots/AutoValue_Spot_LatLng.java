package com.pridatro.driver.internal.message.rest.spots;

/**
 * Concrete final coordinate class created by LatLng.zero() and by the LatLng JSON adapter.
 */
final class AutoValue_Spot_LatLng extends $AutoValue_Spot_LatLng {

  AutoValue_Spot_LatLng(
      double latitude,
      double longitude) {
    super(latitude, longitude);
  }

}
