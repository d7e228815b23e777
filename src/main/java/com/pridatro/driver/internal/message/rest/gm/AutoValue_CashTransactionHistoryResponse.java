/*
 * The concrete class built by the history adapter's fromJson. It passes the nullable list up
 * without checking it.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_CashTransactionHistoryResponse extends $AutoValue_CashTransactionHistoryResponse {

  AutoValue_CashTransactionHistoryResponse(
      @Nullable List<CashTransaction> transactions) {
    super(transactions);
  }
}
