/*
 * Carries the nullable list of Job bookings under the JSON member bookings, set once in the
 * constructor. equals accepts any GetBookingsEvent and compares the lists, with null matching only
 * null, and hashCode agrees with it.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pridatro.driver.internal.model.job.Job;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_GetBookingsEvent extends GetBookingsEvent {
  final List<Job> bookings;

  $AutoValue_GetBookingsEvent(
      @Nullable List<Job> bookings) {
    // The list is kept as passed; changing it afterwards changes what getBookings, equals and
    // hashCode see.
    this.bookings = bookings;
  }

  @SerializedName("bookings")
  @Json(name = "bookings")
  @Nullable
  @Override
  public final List<Job> getBookings() {
    return bookings;
  }

  @Override
  public String toString() {
    return "GetBookingsEvent{"
        + "bookings=" + bookings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetBookingsEvent) {
      GetBookingsEvent that = (GetBookingsEvent) o;
      return (this.bookings == null ? that.getBookings() == null : this.bookings.equals(that.getBookings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (bookings == null) ? 0 : bookings.hashCode();
    return h$;
  }
}
