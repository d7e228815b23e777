/*
 * Immutable request holding one boolean, exposed as getMeta and serialized under the key meta by
 * both Gson and Moshi.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardActiveRequest extends ScorecardActiveRequest {
  final boolean meta;

  $$AutoValue_ScorecardActiveRequest(
      boolean meta) {
    this.meta = meta;
  }

  @SerializedName("meta")
  @Json(name = "meta")
  @Override
  public final boolean getMeta() {
    return meta;
  }

  @Override
  public String toString() {
    return "ScorecardActiveRequest{"
        + "meta=" + meta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardActiveRequest) {
      ScorecardActiveRequest that = (ScorecardActiveRequest) o;
      return this.meta == that.getMeta();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Booleans map to 1231 or 1237, as Boolean.hashCode does, so true gives 1000003 ^ 1231 =
    // 1001100 and false gives 1001110.
    h$ ^= meta ? 1231 : 1237;
    return h$;
  }
}
