/*
 * Forwards a ScorecardBookingsEvent's long id, nullable booking list, and nullable nextOffset and
 * timestamp strings, in that order, to the superclass.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_ScorecardBookingsEvent extends $$AutoValue_ScorecardBookingsEvent {

  $AutoValue_ScorecardBookingsEvent(
      long id,
      @Nullable List<ScorecardBookingsEvent$ScorecardBooking> data,
      @Nullable String nextOffset,
      @Nullable String timestamp) {
    super(id, data, nextOffset, timestamp);
  }
}
