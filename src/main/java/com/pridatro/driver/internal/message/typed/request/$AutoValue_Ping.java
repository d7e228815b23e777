/*
 * Holds one position report as an immutable value with matching Gson and Moshi keys: coordinates,
 * altitude, accuracy, bearing, speed, a src code, a time and two optional float arrays, asData and
 * rsData. The constructor requires latLng and lets both float arrays be null. equals and hashCode
 * walk the nine values in the same order, so objects that compare equal hash alike. Floating
 * values are compared by bit pattern, and a null array counts as equal only to null.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_Ping extends Ping {
  final double[] latLng;
  final double alt;
  final float acc;
  final float bea;
  final float spd;
  final int src;
  final long time;
  /**
   * asData and rsData are optional. A null here stays null through the getters, prints as null,
   * contributes 0 to the hash and matches only another null in equals.
   */
  final float[] asData;
  final float[] rsData;

  $AutoValue_Ping(
      double[] latLng,
      double alt,
      float acc,
      float bea,
      float spd,
      int src,
      long time,
      @Nullable float[] asData,
      @Nullable float[] rsData) {
    // latLng is the only reference that must be present. The other references are the two nullable
    // arrays.
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    // Arrays are stored as given, and the getters return the same instances. A caller who later
    // changes an array changes this Ping too.
    this.latLng = latLng;
    this.alt = alt;
    this.acc = acc;
    this.bea = bea;
    this.spd = spd;
    this.src = src;
    this.time = time;
    this.asData = asData;
    this.rsData = rsData;
  }

  @SerializedName("latLng")
  @Json(name = "latLng")
  @Override
  public final double[] getLatLng() {
    return latLng;
  }

  @SerializedName("alt")
  @Json(name = "alt")
  @Override
  public final double getAlt() {
    return alt;
  }

  @SerializedName("acc")
  @Json(name = "acc")
  @Override
  public final float getAcc() {
    return acc;
  }

  @SerializedName("bea")
  @Json(name = "bea")
  @Override
  public final float getBea() {
    return bea;
  }

  @SerializedName("spd")
  @Json(name = "spd")
  @Override
  public final float getSpd() {
    return spd;
  }

  @SerializedName("src")
  @Json(name = "src")
  @Override
  public final int getSrc() {
    return src;
  }

  @SerializedName("time")
  @Json(name = "time")
  @Override
  public final long getTime() {
    return time;
  }

  @SerializedName("asData")
  @Json(name = "asData")
  @Nullable
  @Override
  public final float[] getAsData() {
    return asData;
  }

  @SerializedName("rsData")
  @Json(name = "rsData")
  @Nullable
  @Override
  public final float[] getRsData() {
    return rsData;
  }

  @Override
  public String toString() {
    return "Ping{"
        + "latLng=" + latLng + ", "
        + "alt=" + alt + ", "
        + "acc=" + acc + ", "
        + "bea=" + bea + ", "
        + "spd=" + spd + ", "
        + "src=" + src + ", "
        + "time=" + time + ", "
        + "asData=" + asData + ", "
        + "rsData=" + rsData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Ping) {
      Ping that = (Ping) o;
      // Doubles and floats go through doubleToLongBits and floatToIntBits, so NaN matches NaN and
      // 0.0 does not match -0.0. hashCode applies the same rules.
      return this.latLng.equals(that.getLatLng())
          && Double.doubleToLongBits(this.alt) == Double.doubleToLongBits(that.getAlt())
          && Float.floatToIntBits(this.acc) == Float.floatToIntBits(that.getAcc())
          && Float.floatToIntBits(this.bea) == Float.floatToIntBits(that.getBea())
          && Float.floatToIntBits(this.spd) == Float.floatToIntBits(that.getSpd())
          && this.src == that.getSrc()
          && this.time == that.getTime()
          && (this.asData == null ? that.getAsData() == null : this.asData.equals(that.getAsData()))
          && (this.rsData == null ? that.getRsData() == null : this.rsData.equals(that.getRsData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latLng.hashCode();
    h$ *= 1000003;
    // alt's 64 bits are folded to 32 by XORing the high and low halves before mixing in. time gets
    // the same fold below.
    h$ ^= (int) ((Double.doubleToLongBits(alt) >>> 32) ^ Double.doubleToLongBits(alt));
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(acc);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(bea);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(spd);
    h$ *= 1000003;
    h$ ^= src;
    h$ *= 1000003;
    h$ ^= (int) ((time >>> 32) ^ time);
    h$ *= 1000003;
    // A null array adds 0 after the multiply, so a Ping with no asData hashes as if that slot's
    // value were 0.
    h$ ^= (asData == null) ? 0 : asData.hashCode();
    h$ *= 1000003;
    h$ ^= (rsData == null) ? 0 : rsData.hashCode();
    return h$;
  }
}
