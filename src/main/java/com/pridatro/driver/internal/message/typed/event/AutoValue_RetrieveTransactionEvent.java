/*
 * Immutable value wrapping one optional list of transactions.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_RetrieveTransactionEvent extends $AutoValue_RetrieveTransactionEvent {

  AutoValue_RetrieveTransactionEvent(
      @Nullable List<Transaction> transactions) {
    super(transactions);
  }
}
