/*
 * Holds two int counts, upcomingHours and activeCount, fixed at construction, with value-based
 * equality and hashing built from both.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_Meta extends Meta {
  final int upcomingHours;
  final int activeCount;

  $$$AutoValue_Meta(
      int upcomingHours,
      int activeCount) {
    this.upcomingHours = upcomingHours;
    this.activeCount = activeCount;
  }

  @SerializedName("upcomingHours")
  @Json(name = "upcomingHours")
  @Override
  public final int getUpcomingHours() {
    return upcomingHours;
  }

  @SerializedName("activeCount")
  @Json(name = "activeCount")
  @Override
  public final int getActiveCount() {
    return activeCount;
  }

  @Override
  public String toString() {
    return "Meta{"
        + "upcomingHours=" + upcomingHours + ", "
        + "activeCount=" + activeCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Meta) {
      Meta that = (Meta) o;
      return this.upcomingHours == that.getUpcomingHours()
          && this.activeCount == that.getActiveCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The ints are XOR-ed in directly, negative values included. Example with upcomingHours 2 and
    // activeCount 3: 1000003 ^ 2 = 1000001; 1000001 * 1000003 overflows int to -723379965; ^ 3
    // then gives -723379968.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= upcomingHours;
    h$ *= 1000003;
    h$ ^= activeCount;
    return h$;
  }
}
