/*
 * Holds a DismissPreAllocatedJob with one booking code that may be null. Its getter carries the
 * JSON key name. equals and hashCode both treat null as a regular value.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_DismissPreAllocatedJob extends DismissPreAllocatedJob {
  final String bookingCode;

  $$AutoValue_DismissPreAllocatedJob(
      @Nullable String bookingCode) {
    // Null is stored as given, with no check.
    this.bookingCode = bookingCode;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @Override
  public String toString() {
    return "DismissPreAllocatedJob{"
        + "bookingCode=" + bookingCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DismissPreAllocatedJob) {
      DismissPreAllocatedJob that = (DismissPreAllocatedJob) o;
      // Two instances with null booking codes are equal. A null and a non-null code are not.
      return (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null code contributes 0, so it gives 1 * 1000003 ^ 0 = 1000003.
    h$ ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    return h$;
  }
}
