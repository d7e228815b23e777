/*
 * Holds a step location's latitude and longitude as doubles, with JSON names fixed by the getter
 * annotations. Equality and hashing both go through Double.doubleToLongBits rather than ==, so the
 * two always agree.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_DriverPlan_Step_StepLocation extends DriverPlan$Step$StepLocation {
  final double latitude;
  final double longitude;

  $AutoValue_DriverPlan_Step_StepLocation(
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
    return "StepLocation{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DriverPlan$Step$StepLocation) {
      DriverPlan$Step$StepLocation that = (DriverPlan$Step$StepLocation) o;
      // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, which
      // keeps equals consistent with hashCode.
      return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
          && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each double's 64-bit pattern is folded to an int by XOR-ing its upper and lower halves; 1.0
    // has a lower half of 0, so it contributes just its upper half.
    h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
    return h$;
  }
}
