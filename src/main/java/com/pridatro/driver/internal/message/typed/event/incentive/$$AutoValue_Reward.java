/*
 * Holds a reward as an int tier and a nullable amount string, both fixed at construction. The
 * getters expose them under the keys tier and amount, and equality and hashing use both.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_Reward extends Reward {
  final int tier;
  final String amount;

  $$AutoValue_Reward(
      int tier,
      @Nullable String amount) {
    this.tier = tier;
    this.amount = amount;
  }

  @SerializedName("tier")
  @Json(name = "tier")
  @Override
  public final int getTier() {
    return tier;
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
    return "Reward{"
        + "tier=" + tier + ", "
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Reward) {
      Reward that = (Reward) o;
      // Tier is compared with == first, so a differing tier rejects the match before the amount
      // strings are compared.
      return this.tier == that.getTier()
          && (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With tier 0 and a null amount, 1000003 ^ 0 is multiplied by 1000003 and XOR-ed with 0,
    // giving the overflowed int of 1000003 squared.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tier;
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    return h$;
  }
}
