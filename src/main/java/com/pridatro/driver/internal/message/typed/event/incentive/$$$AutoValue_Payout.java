/*
 * Holds a payout result: a qualified flag, two nullable amount strings and a nullable list of
 * Reason entries. The getters return exactly what the constructor received, and equality and
 * hashing cover all four fields.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $$$AutoValue_Payout extends Payout {
  final boolean qualified;
  final String amount;
  final String totalAmount;
  /**
   * The list reference is stored as passed, with no copy, so changes made through the caller's
   * list show up in getReasons, equals and hashCode.
   */
  final List<Reason> reasons;

  $$$AutoValue_Payout(
      boolean qualified,
      @Nullable String amount,
      @Nullable String totalAmount,
      @Nullable List<Reason> reasons) {
    this.qualified = qualified;
    this.amount = amount;
    this.totalAmount = totalAmount;
    this.reasons = reasons;
  }

  @SerializedName("qualified")
  @Json(name = "qualified")
  @Override
  public final boolean isQualified() {
    return qualified;
  }

  @SerializedName("amount")
  @Json(name = "amount")
  @Nullable
  @Override
  public final String getAmount() {
    return amount;
  }

  @SerializedName("totalAmount")
  @Json(name = "totalAmount")
  @Nullable
  @Override
  public final String getTotalAmount() {
    return totalAmount;
  }

  @SerializedName("reasons")
  @Json(name = "reasons")
  @Nullable
  @Override
  public final List<Reason> getReasons() {
    return reasons;
  }

  @Override
  public String toString() {
    return "Payout{"
        + "qualified=" + qualified + ", "
        + "amount=" + amount + ", "
        + "totalAmount=" + totalAmount + ", "
        + "reasons=" + reasons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Payout) {
      Payout that = (Payout) o;
      // The reasons lists are compared with List.equals, which goes element by element in order,
      // so the same Reason entries in a different order make the two payouts unequal.
      return this.qualified == that.isQualified()
          && (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()))
          && (this.totalAmount == null ? that.getTotalAmount() == null : this.totalAmount.equals(that.getTotalAmount()))
          && (this.reasons == null ? that.getReasons() == null : this.reasons.equals(that.getReasons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The flag goes in first as 1231 for true or 1237 for false; each null field then adds 0 after
    // its multiply step.
    h$ ^= qualified ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= (totalAmount == null) ? 0 : totalAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (reasons == null) ? 0 : reasons.hashCode();
    return h$;
  }
}
