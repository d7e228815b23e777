/*
 * Holds the nullable transactions list of a CashTransactionHistoryResponse and gives it value
 * semantics. getTransactions returns the stored reference, and toString, equals and hashCode are
 * all derived from that one field, so two responses with equal lists compare and hash the same.
 */
package com.pridatro.driver.internal.message.rest.gm;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_CashTransactionHistoryResponse extends CashTransactionHistoryResponse {
  final List<CashTransaction> transactions;

  $$AutoValue_CashTransactionHistoryResponse(
      @Nullable List<CashTransaction> transactions) {
    this.transactions = transactions;
  }

  @SerializedName("transactions")
  @Json(name = "transactions")
  @Nullable
  @Override
  public final List<CashTransaction> getTransactions() {
    return transactions;
  }

  @Override
  public String toString() {
    return "CashTransactionHistoryResponse{"
        + "transactions=" + transactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashTransactionHistoryResponse) {
      CashTransactionHistoryResponse that = (CashTransactionHistoryResponse) o;
      return (this.transactions == null ? that.getTransactions() == null : this.transactions.equals(that.getTransactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list contributes 0, so an absent list gives 1 * 1000003 = 1000003. A non-null list's
    // hash depends on the hashCode of each element.
    h$ ^= (transactions == null) ? 0 : transactions.hashCode();
    return h$;
  }
}
