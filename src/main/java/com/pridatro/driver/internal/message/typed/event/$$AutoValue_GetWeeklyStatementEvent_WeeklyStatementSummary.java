/*
 * Groups a weekly total string with nested earnings and deductions objects, any of which may be
 * null. The constructor stores the references and the final getters return them under shared JSON
 * key names. equals and hashCode call into the nested objects' own equals and hashCode, so two
 * summaries are equal only when their earnings and deductions match field by field.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary extends GetWeeklyStatementEvent$WeeklyStatementSummary {
  final String weeklyTotal;
  final GetWeeklyStatementEvent$WeeklyEarnings earnings;
  final GetWeeklyStatementEvent$WeeklyDeductions deductions;

  /**
   * Keeps the nested objects by reference; nothing here copies them or checks that weeklyTotal
   * agrees with them.
   */
  $$AutoValue_GetWeeklyStatementEvent_WeeklyStatementSummary(
      @Nullable String weeklyTotal,
      @Nullable GetWeeklyStatementEvent$WeeklyEarnings earnings,
      @Nullable GetWeeklyStatementEvent$WeeklyDeductions deductions) {
    this.weeklyTotal = weeklyTotal;
    this.earnings = earnings;
    this.deductions = deductions;
  }

  @SerializedName("weeklyTotal")
  @Json(name = "weeklyTotal")
  @Nullable
  @Override
  public final String getWeeklyTotal() {
    return weeklyTotal;
  }

  @SerializedName("earnings")
  @Json(name = "earnings")
  @Nullable
  @Override
  public final GetWeeklyStatementEvent$WeeklyEarnings getEarnings() {
    return earnings;
  }

  @SerializedName("deductions")
  @Json(name = "deductions")
  @Nullable
  @Override
  public final GetWeeklyStatementEvent$WeeklyDeductions getDeductions() {
    return deductions;
  }

  @Override
  public String toString() {
    // Calls the nested objects' toString, so the output includes every earnings and deductions
    // value.
    return "WeeklyStatementSummary{"
        + "weeklyTotal=" + weeklyTotal + ", "
        + "earnings=" + earnings + ", "
        + "deductions=" + deductions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatementEvent$WeeklyStatementSummary) {
      GetWeeklyStatementEvent$WeeklyStatementSummary that = (GetWeeklyStatementEvent$WeeklyStatementSummary) o;
      // Passes equality down one level: the earnings comparison uses that class's equals on all
      // four of its strings, and deductions do the same on their five.
      return (this.weeklyTotal == null ? that.getWeeklyTotal() == null : this.weeklyTotal.equals(that.getWeeklyTotal()))
          && (this.earnings == null ? that.getEarnings() == null : this.earnings.equals(that.getEarnings()))
          && (this.deductions == null ? that.getDeductions() == null : this.deductions.equals(that.getDeductions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null nested object adds 0 to the hash, while a present one adds its own combined hash. A
    // summary with empty-valued earnings and one with null earnings can therefore still differ.
    h$ ^= (weeklyTotal == null) ? 0 : weeklyTotal.hashCode();
    h$ *= 1000003;
    h$ ^= (earnings == null) ? 0 : earnings.hashCode();
    h$ *= 1000003;
    h$ ^= (deductions == null) ? 0 : deductions.hashCode();
    return h$;
  }
}
