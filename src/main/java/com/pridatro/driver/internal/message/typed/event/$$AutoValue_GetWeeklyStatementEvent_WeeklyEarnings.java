/*
 * Holds the earnings part of a weekly summary: fares, incentives, miscellaneous and a total, each
 * as a nullable string. The values are fixed by the constructor and returned by final getters
 * annotated with the same key for Gson and Moshi. equals and hashCode treat all four values as
 * text, and total is kept as given rather than summed from the other three.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_GetWeeklyStatementEvent_WeeklyEarnings extends GetWeeklyStatementEvent$WeeklyEarnings {
  final String fares;
  final String incentives;
  final String miscellaneous;
  final String total;

  /**
   * All four parameters are Strings, so a wrong argument order still compiles; keep it matching
   * the field order.
   */
  $$AutoValue_GetWeeklyStatementEvent_WeeklyEarnings(
      @Nullable String fares,
      @Nullable String incentives,
      @Nullable String miscellaneous,
      @Nullable String total) {
    this.fares = fares;
    this.incentives = incentives;
    this.miscellaneous = miscellaneous;
    this.total = total;
  }

  @SerializedName("fares")
  @Json(name = "fares")
  @Nullable
  @Override
  public final String getFares() {
    return fares;
  }

  @SerializedName("incentives")
  @Json(name = "incentives")
  @Nullable
  @Override
  public final String getIncentives() {
    return incentives;
  }

  @SerializedName("miscellaneous")
  @Json(name = "miscellaneous")
  @Nullable
  @Override
  public final String getMiscellaneous() {
    return miscellaneous;
  }

  @SerializedName("total")
  @Json(name = "total")
  @Nullable
  @Override
  public final String getTotal() {
    return total;
  }

  /**
   * Nulls appear as the word null, so a missing value can be told apart from an empty string,
   * which prints as nothing after the equals sign.
   */
  @Override
  public String toString() {
    return "WeeklyEarnings{"
        + "fares=" + fares + ", "
        + "incentives=" + incentives + ", "
        + "miscellaneous=" + miscellaneous + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatementEvent$WeeklyEarnings) {
      GetWeeklyStatementEvent$WeeklyEarnings that = (GetWeeklyStatementEvent$WeeklyEarnings) o;
      // Every comparison is on strings, so "12" and "12.00" are unequal even though they read as
      // the same amount. A null only matches another null.
      return (this.fares == null ? that.getFares() == null : this.fares.equals(that.getFares()))
          && (this.incentives == null ? that.getIncentives() == null : this.incentives.equals(that.getIncentives()))
          && (this.miscellaneous == null ? that.getMiscellaneous() == null : this.miscellaneous.equals(that.getMiscellaneous()))
          && (this.total == null ? that.getTotal() == null : this.total.equals(that.getTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the four steps multiplies by 1000003 and then XORs in the field's hash, or 0 for
    // null. Field order must stay the same as in equals if fields are added.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (fares == null) ? 0 : fares.hashCode();
    h$ *= 1000003;
    h$ ^= (incentives == null) ? 0 : incentives.hashCode();
    h$ *= 1000003;
    h$ ^= (miscellaneous == null) ? 0 : miscellaneous.hashCode();
    h$ *= 1000003;
    h$ ^= (total == null) ? 0 : total.hashCode();
    return h$;
  }
}
