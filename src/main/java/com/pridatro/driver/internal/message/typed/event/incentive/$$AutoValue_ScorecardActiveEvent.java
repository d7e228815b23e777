/*
 * Holds one immutable long, expires, as a value object. The constructor stores it, and getExpires
 * exposes it under the JSON key "expires" for both Gson and Moshi. equals, hashCode and toString
 * are all derived from that single field.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardActiveEvent extends ScorecardActiveEvent {
  final long expires;

  $$AutoValue_ScorecardActiveEvent(
      long expires) {
    this.expires = expires;
  }

  @SerializedName("expires")
  @Json(name = "expires")
  @Override
  public final long getExpires() {
    return expires;
  }

  @Override
  public String toString() {
    return "ScorecardActiveEvent{"
        + "expires=" + expires
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardActiveEvent) {
      ScorecardActiveEvent that = (ScorecardActiveEvent) o;
      return this.expires == that.getExpires();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit value into 32 bits by XORing its high and low halves. For example, expires
    // 1 leaves h$ as 1000003 ^ 1 = 1000002.
    h$ ^= (int) ((expires >>> 32) ^ expires);
    return h$;
  }
}
