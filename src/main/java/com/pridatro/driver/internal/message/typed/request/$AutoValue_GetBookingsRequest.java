/*
 * Wraps one required list of booking code strings as an immutable request whose equality and hash
 * follow the list's contents.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_GetBookingsRequest extends GetBookingsRequest {
  final List<String> bookingCodes;

  $AutoValue_GetBookingsRequest(
      List<String> bookingCodes) {
    // A null list is rejected with a NullPointerException; an empty list is accepted.
    if (bookingCodes == null) {
      throw new NullPointerException("Null bookingCodes");
    }
    // The list is stored as passed, so equals and hashCode reflect whatever it holds at the time
    // they are called.
    this.bookingCodes = bookingCodes;
  }

  @SerializedName("bookingCodes")
  @Json(name = "bookingCodes")
  @Override
  public final List<String> getBookingCodes() {
    return bookingCodes;
  }

  @Override
  public String toString() {
    return "GetBookingsRequest{"
        + "bookingCodes=" + bookingCodes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetBookingsRequest) {
      GetBookingsRequest that = (GetBookingsRequest) o;
      return this.bookingCodes.equals(that.getBookingCodes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For an empty list, whose hash is 1 by the List contract, the result is 1 × 1000003 =
    // 1000003, XOR 1 = 1000002.
    h$ ^= bookingCodes.hashCode();
    return h$;
  }
}
