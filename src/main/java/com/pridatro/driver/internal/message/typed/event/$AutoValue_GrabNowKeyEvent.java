/*
 * Passes type, status, the two nullable key strings and the two long time values, in that order,
 * to the GrabNowKeyEvent superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_GrabNowKeyEvent extends $$AutoValue_GrabNowKeyEvent {

  $AutoValue_GrabNowKeyEvent(
      int type,
      int status,
      @Nullable String sixDigitKey,
      @Nullable String longKey,
      long expireAt,
      long expiryTime) {
    super(type, status, sixDigitKey, longKey, expireAt, expiryTime);
  }
}
