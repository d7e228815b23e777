/*
 * Forwards txId, status, paxName, amount and currency, in that order and unchanged, to the
 * PaxTopUpStatusEvent superclass constructor.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_PaxTopUpStatusEvent extends $$AutoValue_PaxTopUpStatusEvent {

  $AutoValue_PaxTopUpStatusEvent(
      @Nullable String txId,
      int status,
      @Nullable String paxName,
      float amount,
      @Nullable String currency) {
    super(txId, status, paxName, amount, currency);
  }
}
