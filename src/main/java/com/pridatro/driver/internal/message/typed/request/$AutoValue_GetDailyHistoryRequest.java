/*
 * Holds an immutable date range as two strings, a required startDate and an optional endDate, each
 * annotated with its Gson and Moshi key. The constructor enforces the required start, and equals
 * and hashCode treat the end date null-safely.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GetDailyHistoryRequest extends GetDailyHistoryRequest {
  final String startDate;
  final String endDate;

  $AutoValue_GetDailyHistoryRequest(
      String startDate,
      @Nullable String endDate) {
    // Only startDate is checked; a request with no end date is allowed, and the strings are stored
    // without any format check.
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    this.endDate = endDate;
  }

  @SerializedName("startDate")
  @Json(name = "startDate")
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

  @Override
  public String toString() {
    return "GetDailyHistoryRequest{"
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetDailyHistoryRequest) {
      GetDailyHistoryRequest that = (GetDailyHistoryRequest) o;
      // startDate is compared directly because the constructor guarantees it is non-null; endDate
      // matches when both sides are null or the strings are equal.
      return this.startDate.equals(that.getStartDate())
          && (this.endDate == null ? that.getEndDate() == null : this.endDate.equals(that.getEndDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    // A null endDate adds 0, so a request with no end date still hashes without error.
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    return h$;
  }
}
