/*
 * Holds one list of Transaction values for RetrieveTransactionEvent. The list may be null, cannot
 * be replaced after construction, and is read and written under the JSON key transactions by both
 * Gson and Moshi. equals, hashCode and toString are all built on that single list.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$AutoValue_RetrieveTransactionEvent extends RetrieveTransactionEvent {
  final List<Transaction> transactions;

  $$AutoValue_RetrieveTransactionEvent(
      @Nullable List<Transaction> transactions) {
    this.transactions = transactions;
  }

  @SerializedName("transactions")
  @Json(name = "transactions")
  @Nullable
  @Override
  public final List<Transaction> getTransactions() {
    return transactions;
  }

  @Override
  public String toString() {
    return "RetrieveTransactionEvent{"
        + "transactions=" + transactions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrieveTransactionEvent) {
      RetrieveTransactionEvent that = (RetrieveTransactionEvent) o;
      // Equality delegates to List.equals, so two events match only when both lists hold equal
      // Transaction elements in the same order, or when both lists are null.
      return (this.transactions == null ? that.getTransactions() == null : this.transactions.equals(that.getTransactions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (transactions == null) ? 0 : transactions.hashCode();
    return h$;
  }
}
