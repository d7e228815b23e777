/*
 * Holds a required target code and status, rejecting null for either at construction, with value
 * equality, hashing and text form over them. Because nulls cannot get in, equals and hashCode call
 * the fields' methods directly without null checks.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_BookingFeedbackResponse extends BookingFeedbackResponse {
  final String targetCode;
  final String status;

  $$$AutoValue_BookingFeedbackResponse(
      String targetCode,
      String status) {
    // Fails fast with a NullPointerException that names the field. targetCode is checked first, so
    // when both are null the message names targetCode.
    if (targetCode == null) {
      throw new NullPointerException("Null targetCode");
    }
    this.targetCode = targetCode;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @SerializedName("targetCode")
  @Json(name = "targetCode")
  @Override
  public final String getTargetCode() {
    return targetCode;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final String getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "BookingFeedbackResponse{"
        + "targetCode=" + targetCode + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingFeedbackResponse) {
      BookingFeedbackResponse that = (BookingFeedbackResponse) o;
      // Equal to any BookingFeedbackResponse whose getters return equal strings; the comparison is
      // case-sensitive.
      return this.targetCode.equals(that.getTargetCode())
          && this.status.equals(that.getStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= targetCode.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }
}
