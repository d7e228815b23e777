/*
 * Holds a campaign payout's currency code and amount, both nullable strings, and provides getters,
 * toString, equals and hashCode. The amount is kept as text, and nothing here parses it or checks
 * it against the currency.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$$AutoValue_Campaign_Payout extends Campaign$Payout {
  final String currencyCode;
  final String amount;

  $$$AutoValue_Campaign_Payout(
      @Nullable String currencyCode,
      @Nullable String amount) {
    this.currencyCode = currencyCode;
    this.amount = amount;
  }

  @SerializedName("currencyCode")
  @Json(name = "currencyCode")
  @Nullable
  @Override
  public final String getCurrencyCode() {
    return currencyCode;
  }

  @SerializedName("amount")
  @Json(name = "amount")
  @Nullable
  @Override
  public final String getAmount() {
    return amount;
  }

  @Override
  public String toString() {
    return "Payout{"
        + "currencyCode=" + currencyCode + ", "
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Campaign$Payout is accepted and read through its getters; both strings must match, and a
    // null matches only a null.
    if (o instanceof Campaign$Payout) {
      Campaign$Payout that = (Campaign$Payout) o;
      return (this.currencyCode == null ? that.getCurrencyCode() == null : this.currencyCode.equals(that.getCurrencyCode()))
          && (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null, each step XORs in 0, so the result is 1000003 × 1000003 wrapped to an
    // int: 1000006000009 minus 232 × 2^32 is 3573587337, which as a signed int is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (currencyCode == null) ? 0 : currencyCode.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    return h$;
  }
}
