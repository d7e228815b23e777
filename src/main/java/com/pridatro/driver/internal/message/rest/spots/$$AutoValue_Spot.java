/*
 * Value holder behind Spot that stores a required short name and an optional coordinate. Equality,
 * hashing and the text form are all derived from those two fields.
 */
package com.pridatro.driver.internal.message.rest.spots;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_Spot extends Spot {

  private final String shortName;
  private final Spot.LatLng latLng;

  $$AutoValue_Spot(
      String shortName,
      @Nullable Spot.LatLng latLng) {
    // A null short name throws NullPointerException before any field is assigned. A null latLng is
    // accepted.
    if (shortName == null) {
      throw new NullPointerException("Null shortName");
    }
    this.shortName = shortName;
    this.latLng = latLng;
  }

  @SerializedName("shortName")
  @Json(name = "shortName")
  @Override
  public final String getShortName() {
    return shortName;
  }

  @SerializedName("latLng")
  @Json(name = "latLng")
  @Nullable
  @Override
  public final Spot.LatLng getLatLng() {
    return latLng;
  }

  @Override
  public String toString() {
    return "Spot{"
        + "shortName=" + shortName + ", "
        + "latLng=" + latLng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Spot) {
      Spot that = (Spot) o;
      // Compares through the other object's getters, so any Spot with the same name and coordinate
      // is equal. Two null coordinates count as equal.
      return (this.shortName.equals(that.getShortName()))
           && ((this.latLng == null) ? (that.getLatLng() == null) : this.latLng.equals(that.getLatLng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields together by multiply-then-xor with 1000003. A null coordinate contributes
    // 0, which keeps hashCode consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= this.shortName.hashCode();
    h *= 1000003;
    h ^= (this.latLng == null) ? 0 : this.latLng.hashCode();
    return h;
  }

}
