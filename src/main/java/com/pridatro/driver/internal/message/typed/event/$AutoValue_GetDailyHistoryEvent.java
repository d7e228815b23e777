/*
 * Wraps a nullable list of daily history entries under the JSON member dailyHistoryList. Equality
 * and hashing depend only on that list, read from the other object through getDailyHistoryList.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_GetDailyHistoryEvent extends GetDailyHistoryEvent {
  final List<GetDailyHistoryEvent$DailyHistory> dailyHistoryList;

  $AutoValue_GetDailyHistoryEvent(
      @Nullable List<GetDailyHistoryEvent$DailyHistory> dailyHistoryList) {
    this.dailyHistoryList = dailyHistoryList;
  }

  @SerializedName("dailyHistoryList")
  @Json(name = "dailyHistoryList")
  @Nullable
  @Override
  public final List<GetDailyHistoryEvent$DailyHistory> getDailyHistoryList() {
    return dailyHistoryList;
  }

  @Override
  public String toString() {
    return "GetDailyHistoryEvent{"
        + "dailyHistoryList=" + dailyHistoryList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryEvent) {
      GetDailyHistoryEvent that = (GetDailyHistoryEvent) o;
      // A null list and an empty list are not equal: null matches only null, while an empty list
      // equals any other empty list.
      return (this.dailyHistoryList == null ? that.getDailyHistoryList() == null : this.dailyHistoryList.equals(that.getDailyHistoryList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each entry's hashCode is folded into the list's hash, so hashing costs a pass over every
    // day's stats and booking details.
    h$ ^= (dailyHistoryList == null) ? 0 : dailyHistoryList.hashCode();
    return h$;
  }
}
