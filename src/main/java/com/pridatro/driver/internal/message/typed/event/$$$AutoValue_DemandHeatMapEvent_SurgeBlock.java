/*
 * Holds one immutable point of three doubles (latitude, longitude, weight) with getters keyed for
 * Gson and Moshi. equals and hashCode compare the doubles by their bit patterns, not with ==.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_DemandHeatMapEvent_SurgeBlock extends DemandHeatMapEvent$SurgeBlock {
  final double latitude;
  final double longitude;
  final double weight;

  $$$AutoValue_DemandHeatMapEvent_SurgeBlock(
      double latitude,
      double longitude,
      double weight) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.weight = weight;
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

  @SerializedName("weight")
  @Json(name = "weight")
  @Override
  public final double getWeight() {
    return weight;
  }

  @Override
  public String toString() {
    return "SurgeBlock{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "weight=" + weight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DemandHeatMapEvent$SurgeBlock) {
      DemandHeatMapEvent$SurgeBlock that = (DemandHeatMapEvent$SurgeBlock) o;
      // Bitwise comparison makes NaN equal to NaN, which == would not, and makes 0.0 unequal to
      // -0.0, which == would treat as equal. This keeps equals consistent with hashCode.
      return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
          && Double.doubleToLongBits(this.weight) == Double.doubleToLongBits(that.getWeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit pattern into an int by XORing the high 32 bits with the low 32. For 0.0 the
    // pattern is all zeros, so that field contributes 0, while -0.0 has its sign bit set and
    // contributes a non-zero value.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(weight) >>> 32) ^ Double.doubleToLongBits(weight));
    return h$;
  }
}
