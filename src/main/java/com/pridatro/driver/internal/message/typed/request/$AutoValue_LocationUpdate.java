/*
 * Holds a snapshot of one location reading as an immutable value: a required latLng array, a
 * double alt, three float readings (acc, bea, spd), three int codes (src, nType, cSigStr), two
 * long times (staleTime, time), two optional float arrays (asData, rsData) and an optional favloc
 * string. Every getter carries the Gson and Moshi key for its property, spelled the same as the
 * field. equals and hashCode walk all thirteen fields in constructor order, comparing floating
 * values by their bit patterns and longs by folding their two halves.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_LocationUpdate extends LocationUpdate {
  final double[] latLng;
  final double alt;
  final float acc;
  final float bea;
  final float spd;
  final int src;
  final int nType;
  final int cSigStr;
  final long staleTime;
  final long time;
  final float[] asData;
  final float[] rsData;
  final String favloc;

  /**
   * Arguments arrive in the order the fields are declared, and the same order is used by toString,
   * equals and hashCode; adding a property means updating all four.
   */
  $AutoValue_LocationUpdate(
      double[] latLng,
      double alt,
      float acc,
      float bea,
      float spd,
      int src,
      int nType,
      int cSigStr,
      long staleTime,
      long time,
      @Nullable float[] asData,
      @Nullable float[] rsData,
      @Nullable String favloc) {
    // latLng is the only required value; a null array throws "Null latLng", while the three other
    // reference arguments may be null.
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    // The array is stored as passed, so anything later written into it by the caller shows through
    // getLatLng.
    this.latLng = latLng;
    this.alt = alt;
    this.acc = acc;
    this.bea = bea;
    this.spd = spd;
    this.src = src;
    this.nType = nType;
    this.cSigStr = cSigStr;
    this.staleTime = staleTime;
    this.time = time;
    this.asData = asData;
    this.rsData = rsData;
    this.favloc = favloc;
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

  @SerializedName("nType")
  @Json(name = "nType")
  @Override
  public final int getNType() {
    return nType;
  }

  @SerializedName("cSigStr")
  @Json(name = "cSigStr")
  @Override
  public final int getCSigStr() {
    return cSigStr;
  }

  @SerializedName("staleTime")
  @Json(name = "staleTime")
  @Override
  public final long getStaleTime() {
    return staleTime;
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

  @SerializedName("favloc")
  @Json(name = "favloc")
  @Nullable
  @Override
  public final String getFavloc() {
    return favloc;
  }

  @Override
  public String toString() {
    return "LocationUpdate{"
        + "latLng=" + latLng + ", "
        + "alt=" + alt + ", "
        + "acc=" + acc + ", "
        + "bea=" + bea + ", "
        + "spd=" + spd + ", "
        + "src=" + src + ", "
        + "nType=" + nType + ", "
        + "cSigStr=" + cSigStr + ", "
        + "staleTime=" + staleTime + ", "
        + "time=" + time + ", "
        + "asData=" + asData + ", "
        + "rsData=" + rsData + ", "
        + "favloc=" + favloc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationUpdate) {
      LocationUpdate that = (LocationUpdate) o;
      return this.latLng.equals(that.getLatLng())
          && Double.doubleToLongBits(this.alt) == Double.doubleToLongBits(that.getAlt())
          && Float.floatToIntBits(this.acc) == Float.floatToIntBits(that.getAcc())
          && Float.floatToIntBits(this.bea) == Float.floatToIntBits(that.getBea())
          && Float.floatToIntBits(this.spd) == Float.floatToIntBits(that.getSpd())
          && this.src == that.getSrc()
          && this.nType == that.getNType()
          && this.cSigStr == that.getCSigStr()
          && this.staleTime == that.getStaleTime()
          && this.time == that.getTime()
          && (this.asData == null ? that.getAsData() == null : this.asData.equals(that.getAsData()))
          && (this.rsData == null ? that.getRsData() == null : this.rsData.equals(that.getRsData()))
          && (this.favloc == null ? that.getFavloc() == null : this.favloc.equals(that.getFavloc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latLng.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(alt) >>> 32) ^ Double.doubleToLongBits(alt));
    h$ *= 1000003;
    // A float's bit pattern already fits in an int, so it is XORed in without folding; -0.0f
    // contributes 0x80000000, which is Integer.MIN_VALUE, and 0.0f contributes 0.
    h$ ^= Float.floatToIntBits(acc);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(bea);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(spd);
    h$ *= 1000003;
    h$ ^= src;
    h$ *= 1000003;
    h$ ^= nType;
    h$ *= 1000003;
    h$ ^= cSigStr;
    h$ *= 1000003;
    // Folds the long by XORing its high 32 bits into the low 32; for 5000000000 the high word is 1
    // and the low word 705032704, giving 705032705.
    h$ ^= (int) ((staleTime >>> 32) ^ staleTime);
    h$ *= 1000003;
    h$ ^= (int) ((time >>> 32) ^ time);
    h$ *= 1000003;
    // A null asData or rsData adds 0 to the hash, and null matches only null in equals.
    h$ ^= (asData == null) ? 0 : asData.hashCode();
    h$ *= 1000003;
    h$ ^= (rsData == null) ? 0 : rsData.hashCode();
    h$ *= 1000003;
    h$ ^= (favloc == null) ? 0 : favloc.hashCode();
    return h$;
  }
}
