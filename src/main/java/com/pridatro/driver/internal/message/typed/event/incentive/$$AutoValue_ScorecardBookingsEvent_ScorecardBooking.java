package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ScorecardBookingsEvent_ScorecardBooking extends ScorecardBookingsEvent$ScorecardBooking {
  final String bookingCode;
  final String date;

  $$AutoValue_ScorecardBookingsEvent_ScorecardBooking(
      @Nullable String bookingCode,
      @Nullable String date) {
    this.bookingCode = bookingCode;
    this.date = date;
  }

  @SerializedName("bookingCode")
  @Json(name = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("date")
  @Json(name = "date")
  @Nullable
  @Override
  public final String getDate() {
    return date;
  }

  @Override
  public String toString() {
    return "ScorecardBooking{"
        + "bookingCode=" + bookingCode + ", "
        + "date=" + date
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScorecardBookingsEvent$ScorecardBooking) {
      ScorecardBookingsEvent$ScorecardBooking that = (ScorecardBookingsEvent$ScorecardBooking) o;
      return (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()))
          && (this.date == null ? that.getDate() == null : this.date.equals(that.getDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    return h$;
  }
}
