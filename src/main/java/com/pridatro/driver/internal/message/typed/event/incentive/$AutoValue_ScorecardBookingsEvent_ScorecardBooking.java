/*
 * Forwards one booking's nullable bookingCode, long bookingDate and departureTime, and nullable
 * pickupAddress, earnings and currency to the superclass constructor, in the same order the
 * adapter uses.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_ScorecardBookingsEvent_ScorecardBooking extends $$AutoValue_ScorecardBookingsEvent_ScorecardBooking {

  $AutoValue_ScorecardBookingsEvent_ScorecardBooking(
      @Nullable String bookingCode,
      long bookingDate,
      long departureTime,
      @Nullable String pickupAddress,
      @Nullable String earnings,
      @Nullable String currency) {
    super(bookingCode, bookingDate, departureTime, pickupAddress, earnings, currency);
  }
}
