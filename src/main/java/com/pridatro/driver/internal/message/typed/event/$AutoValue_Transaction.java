/*
 * Abstract layer whose package-private constructor passes the six transaction values, three of
 * them nullable strings, straight to its superclass in the same order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

abstract class $AutoValue_Transaction extends $$AutoValue_Transaction {

  $AutoValue_Transaction(
      @Nullable String refNo,
      long datetime,
      @Nullable String type,
      double amount,
      double endingBalance,
      @Nullable String method) {
    super(refNo, datetime, type, amount, endingBalance, method);
  }
}
