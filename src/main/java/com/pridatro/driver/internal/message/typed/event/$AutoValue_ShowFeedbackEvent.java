/*
 * Passes bookingCode, createdAt, expireAt and taxiTypeID unchanged to the superclass constructor;
 * the two strings may be null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_ShowFeedbackEvent extends $$AutoValue_ShowFeedbackEvent {

  $AutoValue_ShowFeedbackEvent(
      @Nullable String bookingCode,
      @Nullable String createdAt,
      long expireAt,
      int taxiTypeID) {
    super(bookingCode, createdAt, expireAt, taxiTypeID);
  }
}
