/*
 * Holds a ShowFeedbackEvent as nullable bookingCode and createdAt strings plus a long expireAt and
 * an int taxiTypeID. Each field has a final getter carrying matching Gson and Moshi JSON names.
 * equals, hashCode and toString cover the four fields in the same order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ShowFeedbackEvent extends ShowFeedbackEvent {
  final String bookingCode;
  /**
   * createdAt is kept as a raw string, while expireAt is held as a numeric long.
   */
  final String createdAt;
  final long expireAt;
  final int taxiTypeID;

  $$AutoValue_ShowFeedbackEvent(
      @Nullable String bookingCode,
      @Nullable String createdAt,
      long expireAt,
      int taxiTypeID) {
    this.bookingCode = bookingCode;
    this.createdAt = createdAt;
    this.expireAt = expireAt;
    this.taxiTypeID = taxiTypeID;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("createdAt")
  @Json(name = "createdAt")
  @Nullable
  @Override
  public final String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("expireAt")
  @Json(name = "expireAt")
  @Override
  public final long getExpireAt() {
    return expireAt;
  }

  @SerializedName("taxiTypeID")
  @Json(name = "taxiTypeID")
  @Override
  public final int getTaxiTypeID() {
    return taxiTypeID;
  }

  @Override
  public String toString() {
    return "ShowFeedbackEvent{"
        + "bookingCode=" + bookingCode + ", "
        + "createdAt=" + createdAt + ", "
        + "expireAt=" + expireAt + ", "
        + "taxiTypeID=" + taxiTypeID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShowFeedbackEvent) {
      ShowFeedbackEvent that = (ShowFeedbackEvent) o;
      // The two strings compare null-safely, while expireAt and taxiTypeID are primitives compared
      // with ==, so they always have a value to match.
      return (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()))
          && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
          && this.expireAt == that.getExpireAt()
          && this.taxiTypeID == that.getTaxiTypeID();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit expireAt into an int by XORing its high and low halves, the same scheme as
    // Long.hashCode. For example, 4294967297 (2^32 + 1) has both halves equal to 1, so it
    // contributes 1 XOR 1 = 0.
    h$ ^= (int) ((expireAt >>> 32) ^ expireAt);
    h$ *= 1000003;
    h$ ^= taxiTypeID;
    return h$;
  }
}
