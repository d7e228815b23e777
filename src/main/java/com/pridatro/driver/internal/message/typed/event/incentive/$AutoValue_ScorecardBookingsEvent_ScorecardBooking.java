package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_ScorecardBookingsEvent_ScorecardBooking extends $$AutoValue_ScorecardBookingsEvent_ScorecardBooking {

  $AutoValue_ScorecardBookingsEvent_ScorecardBooking(
      @Nullable String bookingCode,
      @Nullable String date) {
    super(bookingCode, date);
  }
}
