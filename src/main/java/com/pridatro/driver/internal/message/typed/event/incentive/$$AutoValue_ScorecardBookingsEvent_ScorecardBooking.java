/*
 * Describes one booking entry inside a bookings page. It has two primitive long times and four
 * optional strings: code, pickup address, earnings and currency. Every field is exposed under a
 * JSON key of the same name for Gson and Moshi. All six fields feed equals, hashCode and toString.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardBookingsEvent_ScorecardBooking extends ScorecardBookingsEvent$ScorecardBooking {
  final String bookingCode;
  /**
   * bookingDate and departureTime are primitives, so they are never null and are compared with ==.
   */
  final long bookingDate;
  final long departureTime;
  final String pickupAddress;
  /**
   * earnings is held as text, and equality uses String.equals, so "10" and "10.0" count as
   * different amounts.
   */
  final String earnings;
  final String currency;

  $$AutoValue_ScorecardBookingsEvent_ScorecardBooking(
      @Nullable String bookingCode,
      long bookingDate,
      long departureTime,
      @Nullable String pickupAddress,
      @Nullable String earnings,
      @Nullable String currency) {
    this.bookingCode = bookingCode;
    this.bookingDate = bookingDate;
    this.departureTime = departureTime;
    this.pickupAddress = pickupAddress;
    this.earnings = earnings;
    this.currency = currency;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("bookingDate")
  @Json(name = "bookingDate")
  @Override
  public final long getBookingDate() {
    return bookingDate;
  }

  @SerializedName("departureTime")
  @Json(name = "departureTime")
  @Override
  public final long getDepartureTime() {
    return departureTime;
  }

  @SerializedName("pickupAddress")
  @Json(name = "pickupAddress")
  @Nullable
  @Override
  public final String getPickupAddress() {
    return pickupAddress;
  }

  @SerializedName("earnings")
  @Json(name = "earnings")
  @Nullable
  @Override
  public final String getEarnings() {
    return earnings;
  }

  @SerializedName("currency")
  @Json(name = "currency")
  @Nullable
  @Override
  public final String getCurrency() {
    return currency;
  }

  @Override
  public String toString() {
    // Prints all six fields in declaration order, and a null field appears as the word null.
    return "ScorecardBooking{"
        + "bookingCode=" + bookingCode + ", "
        + "bookingDate=" + bookingDate + ", "
        + "departureTime=" + departureTime + ", "
        + "pickupAddress=" + pickupAddress + ", "
        + "earnings=" + earnings + ", "
        + "currency=" + currency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardBookingsEvent$ScorecardBooking) {
      ScorecardBookingsEvent$ScorecardBooking that = (ScorecardBookingsEvent$ScorecardBooking) o;
      // All six fields must match. The string fields match only when both are null or equal, and
      // the two longs must be identical.
      return (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()))
          && this.bookingDate == that.getBookingDate()
          && this.departureTime == that.getDepartureTime()
          && (this.pickupAddress == null ? that.getPickupAddress() == null : this.pickupAddress.equals(that.getPickupAddress()))
          && (this.earnings == null ? that.getEarnings() == null : this.earnings.equals(that.getEarnings()))
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in at its own multiplication step. So two bookings that swap their
    // bookingDate and departureTime values still hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((bookingDate >>> 32) ^ bookingDate);
    h$ *= 1000003;
    h$ ^= (int) ((departureTime >>> 32) ^ departureTime);
    h$ *= 1000003;
    h$ ^= (pickupAddress == null) ? 0 : pickupAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (earnings == null) ? 0 : earnings.hashCode();
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    return h$;
  }
}
