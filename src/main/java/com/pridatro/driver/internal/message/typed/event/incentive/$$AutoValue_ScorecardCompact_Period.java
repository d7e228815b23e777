/*
 * Value object holding two optional strings, timeRange and elapse, each bound to a JSON key of the
 * same name for Gson and Moshi. Both fields drive equals, hashCode and toString.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardCompact_Period extends ScorecardCompact$Period {
  final String timeRange;
  final String elapse;

  $$AutoValue_ScorecardCompact_Period(
      @Nullable String timeRange,
      @Nullable String elapse) {
    this.timeRange = timeRange;
    this.elapse = elapse;
  }

  @SerializedName("timeRange")
  @Json(name = "timeRange")
  @Nullable
  @Override
  public final String getTimeRange() {
    return timeRange;
  }

  @SerializedName("elapse")
  @Json(name = "elapse")
  @Nullable
  @Override
  public final String getElapse() {
    return elapse;
  }

  @Override
  public String toString() {
    return "Period{"
        + "timeRange=" + timeRange + ", "
        + "elapse=" + elapse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardCompact$Period) {
      ScorecardCompact$Period that = (ScorecardCompact$Period) o;
      // Both strings are compared null-safely, so a null field matches only another null.
      return (this.timeRange == null ? that.getTimeRange() == null : this.timeRange.equals(that.getTimeRange()))
          && (this.elapse == null ? that.getElapse() == null : this.elapse.equals(that.getElapse()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, h$ becomes 1000003, then 1000003 × 1000003 wraps in int arithmetic to
    // -721379959, and XORing two zeros leaves that as the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (timeRange == null) ? 0 : timeRange.hashCode();
    h$ *= 1000003;
    h$ ^= (elapse == null) ? 0 : elapse.hashCode();
    return h$;
  }
}
