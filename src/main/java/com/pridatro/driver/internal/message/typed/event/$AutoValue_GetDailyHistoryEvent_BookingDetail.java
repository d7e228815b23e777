/*
 * Forms one link in a chain of abstract classes for a daily-history booking detail. Its
 * constructor takes 25 values and passes each one, in the same order, to the superclass, keeping
 * no state of its own.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_GetDailyHistoryEvent_BookingDetail extends $$AutoValue_GetDailyHistoryEvent_BookingDetail {

  $AutoValue_GetDailyHistoryEvent_BookingDetail(
      String bookingCode,
      String createdTime,
      String state,
      String pickupKeywords,
      @Nullable String dropoffKeywords,
      @Nullable List<Waypoint> additionalDropoffs,
      String estimatedDistance,
      boolean cashless,
      String taxiTypeName,
      int taxiTypeId,
      int receiptStatus,
      @Nullable String usualFare,
      @Nullable String tollsAndOthers,
      @Nullable String promoValue,
      @Nullable String commission,
      @Nullable String bookingFee,
      @Nullable String totalFare,
      @Nullable String passengerTotalFare,
      @Nullable String driverTotalFare,
      @Nullable String netEarning,
      @Nullable String highPrice,
      @Nullable GetDailyHistoryEvent$Feedback feedback,
      boolean favouriteLocation,
      @Nullable String tip,
      @Nullable String paymentMethod) {
    // The argument order must match the superclass constructor exactly. Many neighbouring
    // parameters are Strings, such as the fare fields, so a swap would still compile but would put
    // one amount into another's field.
    super(bookingCode, createdTime, state, pickupKeywords, dropoffKeywords, additionalDropoffs,
        estimatedDistance, cashless, taxiTypeName, taxiTypeId, receiptStatus, usualFare,
        tollsAndOthers, promoValue, commission, bookingFee, totalFare, passengerTotalFare,
        driverTotalFare, netEarning, highPrice, feedback, favouriteLocation, tip, paymentMethod);
  }
}
