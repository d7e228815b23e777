/*
 * Forwards the nine nullable strings and the minCashOut double unchanged, in the same order, to
 * its superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $$AutoValue_CashSettingsEvent extends $$$AutoValue_CashSettingsEvent {

  $$AutoValue_CashSettingsEvent(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String error,
      @Nullable String instructions,
      @Nullable String submitSuccess,
      @Nullable String accountName,
      @Nullable String accountNumber,
      @Nullable String bankName,
      @Nullable String bankIcon,
      double minCashOut) {
    super(msgId, status, error, instructions, submitSuccess, accountName, accountNumber, bankName, bankIcon, minCashOut);
  }
}
