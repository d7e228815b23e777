/*
 * Value holder behind Spot.LatLng: two primitive doubles with field-wise equality and hashing. Its
 * toString has the compact form LatLng{lat=..., lng=...}.
 */
package com.pridatro.driver.internal.message.rest.spots;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_Spot_LatLng extends Spot.LatLng {

  private final double latitude;
  private final double longitude;

  $$AutoValue_Spot_LatLng(
      double latitude,
      double longitude) {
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
    return "LatLng{"
        + "lat=" + latitude + ", "
        + "lng=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Spot.LatLng) {
      Spot.LatLng that = (Spot.LatLng) o;
      // Compares bit patterns rather than using ==. As a result, NaN equals NaN while 0.0 and -0.0
      // differ, matching Double.equals and staying consistent with hashCode.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Reduces each 64-bit pattern to an int by xoring its high and low halves, the same fold that
    // Double.hashCode uses.
    h ^= (int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude));
    return h;
  }

}
