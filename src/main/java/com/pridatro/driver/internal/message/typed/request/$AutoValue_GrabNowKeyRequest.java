/*
 * Holds a latitude and a longitude as primitive doubles in an immutable request, each with its
 * Gson and Moshi key. Both are compared and hashed through their IEEE bit patterns, so equals and
 * hashCode agree on NaN and signed zeros.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GrabNowKeyRequest extends GrabNowKeyRequest {
  final double latitude;
  final double longitude;

  $AutoValue_GrabNowKeyRequest(
      double latitude,
      double longitude) {
    // No range check is made, so values outside ±90 and ±180 are stored as given.
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @SerializedName("latitude")
  @Json(name = "latitude")
  @Override
  public final double getLatitude() {
    return latitude;
  }

  @SerializedName("longitude")
  @Json(name = "longitude")
  @Override
  public final double getLongitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "GrabNowKeyRequest{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabNowKeyRequest) {
      GrabNowKeyRequest that = (GrabNowKeyRequest) o;
      // Bit comparison treats 0.0 and -0.0 as different coordinates and NaN as equal to NaN.
      return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For the point (0.0, 0.0) both folded values are 0, so the result is 1000003 squared, which
    // wraps to -721379959.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    return h$;
  }
}
