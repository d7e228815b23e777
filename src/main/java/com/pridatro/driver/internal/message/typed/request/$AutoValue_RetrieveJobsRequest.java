/*
 * Describes a job query as an immutable value, with each field exposed under the same key for Gson
 * and Moshi. It has three nullable filters (lastCreatedTime, lastBookingCode, bookingCode) plus
 * jobType, jobState and limit as plain ints. Nothing is validated, so any int, including a zero or
 * negative limit, and any null filter is stored as given. equals and hashCode take the six values
 * in declaration order and treat two null filters as matching.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_RetrieveJobsRequest extends RetrieveJobsRequest {
  /**
   * A boxed Long rather than long so the value can be absent. A primitive would force a number
   * into every request.
   */
  final Long lastCreatedTime;
  final String lastBookingCode;
  final String bookingCode;
  final int jobType;
  final int jobState;
  final int limit;

  $AutoValue_RetrieveJobsRequest(
      @Nullable Long lastCreatedTime,
      @Nullable String lastBookingCode,
      @Nullable String bookingCode,
      int jobType,
      int jobState,
      int limit) {
    // There are no null checks here, so code reading the three reference fields must expect null.
    this.lastCreatedTime = lastCreatedTime;
    this.lastBookingCode = lastBookingCode;
    this.bookingCode = bookingCode;
    this.jobType = jobType;
    this.jobState = jobState;
    this.limit = limit;
  }

  @SerializedName("lastCreatedTime")
  @Json(name = "lastCreatedTime")
  @Nullable
  @Override
  public final Long getLastCreatedTime() {
    return lastCreatedTime;
  }

  @SerializedName("lastBookingCode")
  @Json(name = "lastBookingCode")
  @Nullable
  @Override
  public final String getLastBookingCode() {
    return lastBookingCode;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("jobType")
  @Json(name = "jobType")
  @Override
  public final int getJobType() {
    return jobType;
  }

  @SerializedName("jobState")
  @Json(name = "jobState")
  @Override
  public final int getJobState() {
    return jobState;
  }

  @SerializedName("limit")
  @Json(name = "limit")
  @Override
  public final int getLimit() {
    return limit;
  }

  @Override
  public String toString() {
    return "RetrieveJobsRequest{"
        + "lastCreatedTime=" + lastCreatedTime + ", "
        + "lastBookingCode=" + lastBookingCode + ", "
        + "bookingCode=" + bookingCode + ", "
        + "jobType=" + jobType + ", "
        + "jobState=" + jobState + ", "
        + "limit=" + limit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrieveJobsRequest) {
      RetrieveJobsRequest that = (RetrieveJobsRequest) o;
      // Each nullable field matches when both sides are null or when equals says so.
      // lastCreatedTime uses Long.equals, so only an equal long value matches.
      return (this.lastCreatedTime == null ? that.getLastCreatedTime() == null : this.lastCreatedTime.equals(that.getLastCreatedTime()))
          && (this.lastBookingCode == null ? that.getLastBookingCode() == null : this.lastBookingCode.equals(that.getLastBookingCode()))
          && (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()))
          && this.jobType == that.getJobType()
          && this.jobState == that.getJobState()
          && this.limit == that.getLimit();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Long.hashCode folds the high and low 32 bits, and a null filter adds 0 instead. A null
    // lastCreatedTime and 0L therefore hash the same but still compare unequal.
    h$ ^= (lastCreatedTime == null) ? 0 : lastCreatedTime.hashCode();
    h$ *= 1000003;
    h$ ^= (lastBookingCode == null) ? 0 : lastBookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= jobType;
    h$ *= 1000003;
    h$ ^= jobState;
    h$ *= 1000003;
    h$ ^= limit;
    return h$;
  }
}
