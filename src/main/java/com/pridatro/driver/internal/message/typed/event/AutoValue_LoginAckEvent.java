/*
 * Immutable login reply of fifteen fields passed straight to the superclass constructor in
 * declared order. Many parameters share a type, such as the three ints and the many strings. A
 * mix-up in argument order would therefore compile without error.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

final class AutoValue_LoginAckEvent extends $AutoValue_LoginAckEvent {

  AutoValue_LoginAckEvent(
      int code,
      @Nullable String message,
      @Nullable String updateMessage,
      @Nullable String latestVersion,
      @Nullable String username,
      @Nullable String name,
      @Nullable String phone,
      @Nullable String email,
      @Nullable String country,
      int category,
      int driverType,
      @Nullable String currency,
      @Nullable String token,
      @Nullable String leanplumUserId,
      @Nullable String referralCode) {
    super(code, message, updateMessage, latestVersion, username, name, phone, email, country, category, driverType, currency, token, leanplumUserId, referralCode);
  }
}
