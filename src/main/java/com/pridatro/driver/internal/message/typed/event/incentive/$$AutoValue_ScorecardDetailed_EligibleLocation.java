/*
 * Value object wrapping one optional polygon string, exposed under the JSON key "polygon" for Gson
 * and Moshi. equals, hashCode and toString all depend on it.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardDetailed_EligibleLocation extends ScorecardDetailed$EligibleLocation {
  /**
   * The polygon is kept as opaque text and never parsed here. Two strings that describe the same
   * shape but differ in text are unequal.
   */
  final String polygon;

  $$AutoValue_ScorecardDetailed_EligibleLocation(
      @Nullable String polygon) {
    this.polygon = polygon;
  }

  @SerializedName("polygon")
  @Json(name = "polygon")
  @Nullable
  @Override
  public final String getPolygon() {
    return polygon;
  }

  @Override
  public String toString() {
    return "EligibleLocation{"
        + "polygon=" + polygon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardDetailed$EligibleLocation) {
      ScorecardDetailed$EligibleLocation that = (ScorecardDetailed$EligibleLocation) o;
      return (this.polygon == null ? that.getPolygon() == null : this.polygon.equals(that.getPolygon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null polygon contributes 0, giving a hash of 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (polygon == null) ? 0 : polygon.hashCode();
    return h$;
  }
}
