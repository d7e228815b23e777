/*
 * Carries one location sample as an immutable value: a latLng array, accuracy, bea, time, alt and
 * spd. Gson and Moshi serialize it under the same short keys. Only latLng is checked in the
 * constructor, because the rest are primitives and can't be null. equals and hashCode cover all
 * six values in the same order and compare floating-point values by their bit patterns, so the two
 * methods agree.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_OptimisedLocationUpdate extends OptimisedLocationUpdate {
  /**
   * The constructor keeps the array it was given and the getter returns that same array. Changes
   * made through either reference therefore show up in this object.
   */
  final double[] latLng;
  final float accuracy;
  final float bea;
  final long time;
  final double alt;
  final float spd;

  $AutoValue_OptimisedLocationUpdate(
      double[] latLng,
      float accuracy,
      float bea,
      long time,
      double alt,
      float spd) {
    // Rejecting null here lets equals and hashCode call methods on latLng without a guard.
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    this.latLng = latLng;
    this.accuracy = accuracy;
    this.bea = bea;
    this.time = time;
    this.alt = alt;
    this.spd = spd;
  }

  @SerializedName("latLng")
  @Json(name = "latLng")
  @Override
  public final double[] getLatLng() {
    return latLng;
  }

  @SerializedName("accuracy")
  @Json(name = "accuracy")
  @Override
  public final float getAccuracy() {
    return accuracy;
  }

  @SerializedName("bea")
  @Json(name = "bea")
  @Override
  public final float getBea() {
    return bea;
  }

  @SerializedName("time")
  @Json(name = "time")
  @Override
  public final long getTime() {
    return time;
  }

  @SerializedName("alt")
  @Json(name = "alt")
  @Override
  public final double getAlt() {
    return alt;
  }

  @SerializedName("spd")
  @Json(name = "spd")
  @Override
  public final float getSpd() {
    return spd;
  }

  @Override
  public String toString() {
    return "OptimisedLocationUpdate{"
        + "latLng=" + latLng + ", "
        + "accuracy=" + accuracy + ", "
        + "bea=" + bea + ", "
        + "time=" + time + ", "
        + "alt=" + alt + ", "
        + "spd=" + spd
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OptimisedLocationUpdate) {
      OptimisedLocationUpdate that = (OptimisedLocationUpdate) o;
      // Floats and doubles are matched through floatToIntBits and doubleToLongBits. This makes NaN
      // equal to NaN while 0.0f and -0.0f differ, which are the same rules hashCode uses.
      return this.latLng.equals(that.getLatLng())
          && Float.floatToIntBits(this.accuracy) == Float.floatToIntBits(that.getAccuracy())
          && Float.floatToIntBits(this.bea) == Float.floatToIntBits(that.getBea())
          && this.time == that.getTime()
          && Double.doubleToLongBits(this.alt) == Double.doubleToLongBits(that.getAlt())
          && Float.floatToIntBits(this.spd) == Float.floatToIntBits(that.getSpd());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latLng.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(accuracy);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(bea);
    h$ *= 1000003;
    h$ ^= (int) ((time >>> 32) ^ time);
    h$ *= 1000003;
    // The double's bit pattern is folded to an int by XORing its upper and lower 32 bits, the same
    // way time is folded just above.
    h$ ^= (int) ((Double.doubleToLongBits(alt) >>> 32) ^ Double.doubleToLongBits(alt));
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(spd);
    return h$;
  }
}
