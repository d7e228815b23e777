/*
 * Wraps a single double balance as an immutable value, with equality and hashing based on the bit
 * pattern of that double rather than on ==.
 */
package com.pridatro.driver.internal.message.rest.gm;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_CashWalletBalanceResponse extends CashWalletBalanceResponse {
  final double balance;

  $$AutoValue_CashWalletBalanceResponse(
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
    return "CashWalletBalanceResponse{"
        + "balance=" + balance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashWalletBalanceResponse) {
      CashWalletBalanceResponse that = (CashWalletBalanceResponse) o;
      // Comparing raw bits makes NaN equal to NaN and keeps 0.0 apart from -0.0, which matches the
      // hashCode below.
      return Double.doubleToLongBits(this.balance) == Double.doubleToLongBits(that.getBalance());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64 bits into 32 the same way Double.hashCode does. For 0.0 the bits are all zero,
    // so h$ stays at 1000003.
    h$ ^= (int) ((Double.doubleToLongBits(balance) >>> 32) ^ Double.doubleToLongBits(balance));
    return h$;
  }
}
