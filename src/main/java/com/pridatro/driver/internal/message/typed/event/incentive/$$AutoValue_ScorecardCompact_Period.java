package com.pridatro.driver.internal.message.typed.event.incentive;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardCompact_Period extends ScorecardCompact$Period {
  final long startTime;
  final long endTime;

  $$AutoValue_ScorecardCompact_Period(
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
    return "Period{"
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardCompact$Period) {
      ScorecardCompact$Period that = (ScorecardCompact$Period) o;
      return this.startTime == that.getStartTime()
          && this.endTime == that.getEndTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((startTime >>> 32) ^ startTime);
    h$ *= 1000003;
    h$ ^= (int) ((endTime >>> 32) ^ endTime);
    return h$;
  }
}
