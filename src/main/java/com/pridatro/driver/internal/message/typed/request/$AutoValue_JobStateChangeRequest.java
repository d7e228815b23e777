/*
 * Holds a required booking code string with two int codes, state and cancelReason, as an immutable
 * request annotated with Gson and Moshi keys. The booking code is checked at construction. The two
 * ints are compared with == and XORed straight into the hash.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_JobStateChangeRequest extends JobStateChangeRequest {
  final String bookingCode;
  final int state;
  final int cancelReason;

  $AutoValue_JobStateChangeRequest(
      String bookingCode,
      int state,
      int cancelReason) {
    // Only the booking code can be null-checked; state and cancelReason are primitives, so a
    // request always carries both, with 0 when the caller has nothing else to send.
    if (bookingCode == null) {
      throw new NullPointerException("Null bookingCode");
    }
    this.bookingCode = bookingCode;
    this.state = state;
    this.cancelReason = cancelReason;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("state")
  @Json(name = "state")
  @Override
  public final int getState() {
    return state;
  }

  @SerializedName("cancelReason")
  @Json(name = "cancelReason")
  @Override
  public final int getCancelReason() {
    return cancelReason;
  }

  @Override
  public String toString() {
    return "JobStateChangeRequest{"
        + "bookingCode=" + bookingCode + ", "
        + "state=" + state + ", "
        + "cancelReason=" + cancelReason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JobStateChangeRequest) {
      JobStateChangeRequest that = (JobStateChangeRequest) o;
      // All three values must match; the booking code comparison is case-sensitive.
      return this.bookingCode.equals(that.getBookingCode())
          && this.state == that.getState()
          && this.cancelReason == that.getCancelReason();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= bookingCode.hashCode();
    h$ *= 1000003;
    // state is folded before cancelReason, so state 1 with reason 2 usually hashes differently
    // from state 2 with reason 1.
    h$ ^= state;
    h$ *= 1000003;
    h$ ^= cancelReason;
    return h$;
  }
}
