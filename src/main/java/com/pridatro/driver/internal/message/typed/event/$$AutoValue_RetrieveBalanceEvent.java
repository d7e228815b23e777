/*
 * Wraps one double balance under the JSON key "balance" for Gson and Moshi, as an immutable value
 * that is compared and hashed by its bit pattern.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_RetrieveBalanceEvent extends RetrieveBalanceEvent {
  final double balance;

  $$AutoValue_RetrieveBalanceEvent(
      double balance) {
    this.balance = balance;
  }

  @SerializedName("balance")
  @Json(name = "balance")
  @Override
  public final double getBalance() {
    return balance;
  }

  @Override
  public String toString() {
    return "RetrieveBalanceEvent{"
        + "balance=" + balance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RetrieveBalanceEvent) {
      RetrieveBalanceEvent that = (RetrieveBalanceEvent) o;
      // doubleToLongBits makes NaN equal to NaN and makes 0.0 unequal to -0.0, unlike ==.
      return Double.doubleToLongBits(this.balance) == Double.doubleToLongBits(that.getBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The 64-bit pattern is folded to 32 bits the same way Double.hashCode folds it.
    h$ ^= (int) ((Double.doubleToLongBits(balance) >>> 32) ^ Double.doubleToLongBits(balance));
    return h$;
  }
}
