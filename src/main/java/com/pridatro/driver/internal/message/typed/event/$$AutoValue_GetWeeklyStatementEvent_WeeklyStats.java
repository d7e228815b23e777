/*
 * Holds a week's totals: a fare string, a primitive job count and a nullable list of per-day
 * stats. The constructor stores the values once and the final getters expose them with matching
 * Gson and Moshi keys. equals and hashCode rely on the list's own equality, which walks the day
 * entries in order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_GetWeeklyStatementEvent_WeeklyStats extends GetWeeklyStatementEvent$WeeklyStats {
  final String totalFare;
  final int jobCount;
  /**
   * Kept as the same list object the caller passed, so adding or removing entries later changes
   * what equals and hashCode report for this instance.
   */
  final List<GetWeeklyStatementEvent$DailyStats> dailyStats;

  /**
   * jobCount is stored independently and is not checked against the length of dailyStats or the
   * sum of the days' counts.
   */
  $$AutoValue_GetWeeklyStatementEvent_WeeklyStats(
      @Nullable String totalFare,
      int jobCount,
      @Nullable List<GetWeeklyStatementEvent$DailyStats> dailyStats) {
    this.totalFare = totalFare;
    this.jobCount = jobCount;
    this.dailyStats = dailyStats;
  }

  @SerializedName("totalFare")
  @Json(name = "totalFare")
  @Nullable
  @Override
  public final String getTotalFare() {
    return totalFare;
  }

  @SerializedName("jobCount")
  @Json(name = "jobCount")
  @Override
  public final int getJobCount() {
    return jobCount;
  }

  @SerializedName("dailyStats")
  @Json(name = "dailyStats")
  @Nullable
  @Override
  public final List<GetWeeklyStatementEvent$DailyStats> getDailyStats() {
    return dailyStats;
  }

  @Override
  public String toString() {
    return "WeeklyStats{"
        + "totalFare=" + totalFare + ", "
        + "jobCount=" + jobCount + ", "
        + "dailyStats=" + dailyStats
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatementEvent$WeeklyStats) {
      GetWeeklyStatementEvent$WeeklyStats that = (GetWeeklyStatementEvent$WeeklyStats) o;
      // List equality depends on order, so the same days in a different sequence make two objects
      // unequal.
      return (this.totalFare == null ? that.getTotalFare() == null : this.totalFare.equals(that.getTotalFare()))
          && this.jobCount == that.getJobCount()
          && (this.dailyStats == null ? that.getDailyStats() == null : this.dailyStats.equals(that.getDailyStats()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (totalFare == null) ? 0 : totalFare.hashCode();
    h$ *= 1000003;
    h$ ^= jobCount;
    h$ *= 1000003;
    // A null list adds 0, while an empty list adds 1 under the List.hashCode contract. Null and
    // empty therefore give different hashes, matching equals, which also treats them as different.
    h$ ^= (dailyStats == null) ? 0 : dailyStats.hashCode();
    return h$;
  }
}
