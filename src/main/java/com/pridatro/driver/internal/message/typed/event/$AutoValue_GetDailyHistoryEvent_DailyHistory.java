/*
 * Holds one day's history: its date, daily stats, booking detail list and booking count, plus a
 * shouldCache flag, with everything except the int and boolean nullable. The fields are named
 * getDate, getDailyStats, getBookingDetailList and getBookingCount, while the getter annotations
 * give the JSON members date, dailyStats, bookingDetailList, bookingCount and shouldCache. equals
 * and hashCode cover all five values.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_GetDailyHistoryEvent_DailyHistory extends GetDailyHistoryEvent$DailyHistory {
  final String getDate;
  final GetDailyHistoryEvent$DailyStats getDailyStats;
  final List<GetDailyHistoryEvent$BookingDetail> getBookingDetailList;
  /**
   * The count is stored separately from the detail list, and nothing here checks that it matches
   * the list's size.
   */
  final int getBookingCount;
  final boolean shouldCache;

  $AutoValue_GetDailyHistoryEvent_DailyHistory(
      @Nullable String getDate,
      @Nullable GetDailyHistoryEvent$DailyStats getDailyStats,
      @Nullable List<GetDailyHistoryEvent$BookingDetail> getBookingDetailList,
      int getBookingCount,
      boolean shouldCache) {
    this.getDate = getDate;
    this.getDailyStats = getDailyStats;
    this.getBookingDetailList = getBookingDetailList;
    this.getBookingCount = getBookingCount;
    this.shouldCache = shouldCache;
  }

  /**
   * The annotations on this getter carry the JSON name date, which differs from the field name
   * getDate.
   */
  @SerializedName("date")
  @Json(name = "date")
  @Nullable
  @Override
  public final String getDate() {
    return getDate;
  }

  @SerializedName("dailyStats")
  @Json(name = "dailyStats")
  @Nullable
  @Override
  public final GetDailyHistoryEvent$DailyStats getDailyStats() {
    return getDailyStats;
  }

  @SerializedName("bookingDetailList")
  @Json(name = "bookingDetailList")
  @Nullable
  @Override
  public final List<GetDailyHistoryEvent$BookingDetail> getBookingDetailList() {
    return getBookingDetailList;
  }

  @SerializedName("bookingCount")
  @Json(name = "bookingCount")
  @Override
  public final int getBookingCount() {
    return getBookingCount;
  }

  /**
   * The flag's getter is shouldCache, not a get-prefixed name, and equals reads it from the other
   * object through that method.
   */
  @SerializedName("shouldCache")
  @Json(name = "shouldCache")
  @Override
  public final boolean shouldCache() {
    return shouldCache;
  }

  @Override
  public String toString() {
    // toString labels values with the field names, such as getDate=, not with the JSON names.
    return "DailyHistory{"
        + "getDate=" + getDate + ", "
        + "getDailyStats=" + getDailyStats + ", "
        + "getBookingDetailList=" + getBookingDetailList + ", "
        + "getBookingCount=" + getBookingCount + ", "
        + "shouldCache=" + shouldCache
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryEvent$DailyHistory) {
      GetDailyHistoryEvent$DailyHistory that = (GetDailyHistoryEvent$DailyHistory) o;
      // Nullable references are compared null-safely, where null matches only null, and the count
      // and flag are compared with ==.
      return (this.getDate == null ? that.getDate() == null : this.getDate.equals(that.getDate()))
          && (this.getDailyStats == null ? that.getDailyStats() == null : this.getDailyStats.equals(that.getDailyStats()))
          && (this.getBookingDetailList == null ? that.getBookingDetailList() == null : this.getBookingDetailList.equals(that.getBookingDetailList()))
          && this.getBookingCount == that.getBookingCount()
          && this.shouldCache == that.shouldCache();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (getDate == null) ? 0 : getDate.hashCode();
    h$ *= 1000003;
    h$ ^= (getDailyStats == null) ? 0 : getDailyStats.hashCode();
    h$ *= 1000003;
    h$ ^= (getBookingDetailList == null) ? 0 : getBookingDetailList.hashCode();
    h$ *= 1000003;
    h$ ^= getBookingCount;
    h$ *= 1000003;
    // A boolean is mixed in as 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= shouldCache ? 1231 : 1237;
    return h$;
  }
}
