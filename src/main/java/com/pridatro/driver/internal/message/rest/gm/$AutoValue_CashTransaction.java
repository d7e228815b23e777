/*
 * Forwards all eleven nullable strings to the superclass constructor in the fixed order id,
 * currency, driverID, description, context, txID, timestamp, type, debit, credit, balance.
 * Swapping two of these same-typed arguments would still compile.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

abstract class $AutoValue_CashTransaction extends $$AutoValue_CashTransaction {

  $AutoValue_CashTransaction(
      @Nullable String id,
      @Nullable String currency,
      @Nullable String driverID,
      @Nullable String description,
      @Nullable String context,
      @Nullable String txID,
      @Nullable String timestamp,
      @Nullable String type,
      @Nullable String debit,
      @Nullable String credit,
      @Nullable String balance) {
    super(id, currency, driverID, description, context, txID, timestamp, type, debit, credit, balance);
  }
}
