/*
 * Value object holding a startTime and endTime as primitive longs, each under a JSON key of the
 * same name for Gson and Moshi. Both fields drive equals, hashCode and toString.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardDetailed_EligiblePeriod extends ScorecardDetailed$EligiblePeriod {
  final long startTime;
  final long endTime;

  $$AutoValue_ScorecardDetailed_EligiblePeriod(
      long startTime,
      long endTime) {
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @SerializedName("startTime")
  @Json(name = "startTime")
  @Override
  public final long getStartTime() {
    return startTime;
  }

  @SerializedName("endTime")
  @Json(name = "endTime")
  @Override
  public final long getEndTime() {
    return endTime;
  }

  @Override
  public String toString() {
    return "EligiblePeriod{"
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardDetailed$EligiblePeriod) {
      ScorecardDetailed$EligiblePeriod that = (ScorecardDetailed$EligiblePeriod) o;
      // Both times must be exactly equal, and no ordering or tolerance is applied.
      return this.startTime == that.getStartTime()
          && this.endTime == that.getEndTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long folds its high half into its low half. For example, startTime -1 has both halves
    // all ones, so it folds to 0, the same as startTime 0.
    h$ ^= (int) ((startTime >>> 32) ^ startTime);
    h$ *= 1000003;
    h$ ^= (int) ((endTime >>> 32) ^ endTime);
    return h$;
  }
}
