/*
 * Wraps a single nullable list of per-day stats. equals, hashCode and toString just defer to that
 * list.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_GetWeeklyStatisticsEvent extends GetWeeklyStatisticsEvent {
  final List<GetWeeklyStatementEvent$DailyStats> statistics;

  $$AutoValue_GetWeeklyStatisticsEvent(
      @Nullable List<GetWeeklyStatementEvent$DailyStats> statistics) {
    // Stored by reference, so changing the list afterwards changes this object's equality and
    // hash.
    this.statistics = statistics;
  }

  @SerializedName("statistics")
  @Json(name = "statistics")
  @Nullable
  @Override
  public final List<GetWeeklyStatementEvent$DailyStats> getStatistics() {
    return statistics;
  }

  @Override
  public String toString() {
    return "GetWeeklyStatisticsEvent{"
        + "statistics=" + statistics
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatisticsEvent) {
      GetWeeklyStatisticsEvent that = (GetWeeklyStatisticsEvent) o;
      // Uses List.equals, so equal lists need the same day entries in the same order.
      return (this.statistics == null ? that.getStatistics() == null : this.statistics.equals(that.getStatistics()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: a null list gives 1 × 1000003 ^ 0 = 1000003, while an empty list gives
    // 1000003 ^ 1 = 1000002, because an empty list hashes to 1.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (statistics == null) ? 0 : statistics.hashCode();
    return h$;
  }
}
