/*
 * Final subclass that forwards eight values, from the message id through the amount, the currency
 * and the integer destination, to its parent constructor in the same order, adding no checks or
 * state.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

final class AutoValue_ECashCashOutRequest extends $AutoValue_ECashCashOutRequest {

  AutoValue_ECashCashOutRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType,
      @Nullable String encryptedPin,
      double amount,
      @Nullable String currency,
      int destination) {
    super(msgId, authType, authorization, userType, encryptedPin, amount, currency, destination);
  }
}
