/*
 * Holds one day's figures: a date, a fare and an earnings value kept as nullable strings, plus a
 * job count kept as a primitive int. The values are set once in the constructor and returned by
 * final getters. equals and hashCode are built from the same four values, so instances can serve
 * as map keys or be compared inside lists.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GetWeeklyStatementEvent_DailyStats extends GetWeeklyStatementEvent$DailyStats {
  final String date;
  final String fare;
  final String earnings;
  /**
   * Primitive, so it can't be null and defaults to nothing; whatever int the caller passes,
   * including negatives, is stored unchanged.
   */
  final int jobCount;

  $$AutoValue_GetWeeklyStatementEvent_DailyStats(
      @Nullable String date,
      @Nullable String fare,
      @Nullable String earnings,
      int jobCount) {
    this.date = date;
    this.fare = fare;
    this.earnings = earnings;
    this.jobCount = jobCount;
  }

  @SerializedName("date")
  @Json(name = "date")
  @Nullable
  @Override
  public final String getDate() {
    return date;
  }

  @SerializedName("fare")
  @Json(name = "fare")
  @Nullable
  @Override
  public final String getFare() {
    return fare;
  }

  @SerializedName("earnings")
  @Json(name = "earnings")
  @Nullable
  @Override
  public final String getEarnings() {
    return earnings;
  }

  @SerializedName("jobCount")
  @Json(name = "jobCount")
  @Override
  public final int getJobCount() {
    return jobCount;
  }

  @Override
  public String toString() {
    return "DailyStats{"
        + "date=" + date + ", "
        + "fare=" + fare + ", "
        + "earnings=" + earnings + ", "
        + "jobCount=" + jobCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatementEvent$DailyStats) {
      GetWeeklyStatementEvent$DailyStats that = (GetWeeklyStatementEvent$DailyStats) o;
      // The strings use null-aware equals, while the int is compared with ==. Fare "5" and "5.00"
      // are different text, so two days that differ only in that way are unequal.
      return (this.date == null ? that.getDate() == null : this.date.equals(that.getDate()))
          && (this.fare == null ? that.getFare() == null : this.fare.equals(that.getFare()))
          && (this.earnings == null ? that.getEarnings() == null : this.earnings.equals(that.getEarnings()))
          && this.jobCount == that.getJobCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    h$ *= 1000003;
    h$ ^= (fare == null) ? 0 : fare.hashCode();
    h$ *= 1000003;
    h$ ^= (earnings == null) ? 0 : earnings.hashCode();
    h$ *= 1000003;
    // The count is XORed in as its raw int value. A count of 0 therefore adds nothing after the
    // multiply, the same as a null string field does.
    h$ ^= jobCount;
    return h$;
  }
}
