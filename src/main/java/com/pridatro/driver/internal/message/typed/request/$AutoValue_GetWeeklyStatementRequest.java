/*
 * Holds an optional startDate string and an optional endDate string as an immutable request, each
 * with its Gson and Moshi key. It has the same shape and hash algorithm as the PDF variant, but
 * its equals only matches a GetWeeklyStatementRequest, so the two request kinds never compare
 * equal, even with identical dates.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_GetWeeklyStatementRequest extends GetWeeklyStatementRequest {
  final String startDate;
  final String endDate;

  $AutoValue_GetWeeklyStatementRequest(
      @Nullable String startDate,
      @Nullable String endDate) {
    // Both dates are stored as given, so a caller may send an open range by passing null for
    // either end.
    this.startDate = startDate;
    this.endDate = endDate;
  }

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

  @Override
  public String toString() {
    return "GetWeeklyStatementRequest{"
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetWeeklyStatementRequest) {
      GetWeeklyStatementRequest that = (GetWeeklyStatementRequest) o;
      // Comparison is null-aware for each date and reads the other object through its getters.
      return (this.startDate == null ? that.getStartDate() == null : this.startDate.equals(that.getStartDate()))
          && (this.endDate == null ? that.getEndDate() == null : this.endDate.equals(that.getEndDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Identical dates give the same hash here as in the PDF request, since both fold the same two
    // fields the same way.
    h$ ^= (startDate == null) ? 0 : startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    return h$;
  }
}
