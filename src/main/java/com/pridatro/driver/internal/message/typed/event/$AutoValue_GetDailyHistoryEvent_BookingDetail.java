package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

 /**
  * Passes its arguments straight to the superclass and holds no state of its own.
  */
 abstract class $AutoValue_GetDailyHistoryEvent_BookingDetail extends $$AutoValue_GetDailyHistoryEvent_BookingDetail {

  $AutoValue_GetDailyHistoryEvent_BookingDetail(
      String bookingCode,
      String status,
      String customerName,
      String pickupAddress,
      @Nullable String dropoffAddress,
      @Nullable List<Waypoint> waypoints,
      String taxiType,
      boolean isCashless,
      String paymentType,
      int bookingId,
      int taxiTypeId,
      @Nullable String bookingTime,
      @Nullable String bookTo,
      @Nullable String bookForName,
      @Nullable String fare,
      @Nullable String distance,
      @Nullable String duration,
      @Nullable String surcharge,
      @Nullable String tip,
      @Nullable String tax,
      @Nullable String total,
      @Nullable GetDailyHistoryEvent$Feedback feedback,
      boolean hasSubmittedFeedback) {
    // Arguments are passed by position, and many neighbouring parameters are Strings. Reordering
    // either list still compiles but silently swaps fields.
    super(bookingCode, status, customerName, pickupAddress, dropoffAddress, waypoints, taxiType,
        isCashless, paymentType, bookingId, taxiTypeId, bookingTime, bookTo, bookForName, fare,
        distance, duration, surcharge, tip, tax, total, feedback, hasSubmittedFeedback);
  }

}
