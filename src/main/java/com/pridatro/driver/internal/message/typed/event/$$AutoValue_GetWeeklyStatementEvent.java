/*
 * Holds a weekly statement reply whose fields are fixed once built: a start date string, an end
 * date string, a nested weekly stats object and a nested statement object, any of which may be
 * null. The constructor stores the four references. The final getters return them under JSON key
 * names given for both Gson and Moshi. equals, hashCode and toString all read the same four values
 * in the same order, and nested values are compared through their own equals.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GetWeeklyStatementEvent extends GetWeeklyStatementEvent {
  final String startDate;
  final String endDate;
  final GetWeeklyStatementEvent$WeeklyStats weeklyStats;
  final GetWeeklyStatementEvent$WeeklyDriverStatement statement;

  /**
   * Stores each argument as given, with no null check and no copy, so a null here comes back
   * unchanged from the matching getter.
   */
  $$AutoValue_GetWeeklyStatementEvent(
      @Nullable String startDate,
      @Nullable String endDate,
      @Nullable GetWeeklyStatementEvent$WeeklyStats weeklyStats,
      @Nullable GetWeeklyStatementEvent$WeeklyDriverStatement statement) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.weeklyStats = weeklyStats;
    this.statement = statement;
  }

  /**
   * Both annotations carry the same key, so renaming the JSON property means changing both strings
   * or the two libraries will disagree.
   */
  @SerializedName("startDate")
  @Json(name = "startDate")
  @Nullable
  @Override
  public final String getStartDate() {
    return startDate;
  }

  @SerializedName("endDate")
  @Json(name = "endDate")
  @Nullable
  @Override
  public final String getEndDate() {
    return endDate;
  }

  @SerializedName("weeklyStats")
  @Json(name = "weeklyStats")
  @Nullable
  @Override
  public final GetWeeklyStatementEvent$WeeklyStats getWeeklyStats() {
    return weeklyStats;
  }

  @SerializedName("statement")
  @Json(name = "statement")
  @Nullable
  @Override
  public final GetWeeklyStatementEvent$WeeklyDriverStatement getStatement() {
    return statement;
  }

  @Override
  public String toString() {
    return "GetWeeklyStatementEvent{"
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "weeklyStats=" + weeklyStats + ", "
        + "statement=" + statement
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any instance of the base type and reads its values through the getters rather than
    // its fields, so it can match objects of other subclasses. Two nulls count as equal, and a
    // null argument fails instanceof and returns false.
    if (o instanceof GetWeeklyStatementEvent) {
      GetWeeklyStatementEvent that = (GetWeeklyStatementEvent) o;
      return (this.startDate == null ? that.getStartDate() == null : this.startDate.equals(that.getStartDate()))
          && (this.endDate == null ? that.getEndDate() == null : this.endDate.equals(that.getEndDate()))
          && (this.weeklyStats == null ? that.getWeeklyStats() == null : this.weeklyStats.equals(that.getWeeklyStats()))
          && (this.statement == null ? that.getStatement() == null : this.statement.equals(that.getStatement()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, so swapping two equal-typed values
    // changes the hash. A null field adds 0, which matches equals treating two nulls as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (startDate == null) ? 0 : startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    h$ *= 1000003;
    h$ ^= (weeklyStats == null) ? 0 : weeklyStats.hashCode();
    h$ *= 1000003;
    h$ ^= (statement == null) ? 0 : statement.hashCode();
    return h$;
  }
}
