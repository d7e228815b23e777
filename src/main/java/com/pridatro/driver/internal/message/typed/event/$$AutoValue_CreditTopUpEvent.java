/*
 * Holds a CreditTopUpEvent with two double amounts and an int status, all primitive, so none can
 * be null. The getters carry JSON key names for Gson and Moshi. equals compares the doubles by
 * their bit patterns, and hashCode folds those same bits, which keeps the two methods consistent.
 */
package com.pridatro.driver.internal.message.typed.event;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_CreditTopUpEvent extends CreditTopUpEvent {
  final double topUpAmount;
  final double newBalance;
  final int status;

  $$AutoValue_CreditTopUpEvent(
      double topUpAmount,
      double newBalance,
      int status) {
    this.topUpAmount = topUpAmount;
    this.newBalance = newBalance;
    this.status = status;
  }

  @SerializedName("topUpAmount")
  @Json(name = "topUpAmount")
  @Override
  public final double getTopUpAmount() {
    return topUpAmount;
  }

  @SerializedName("newBalance")
  @Json(name = "newBalance")
  @Override
  public final double getNewBalance() {
    return newBalance;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "CreditTopUpEvent{"
        + "topUpAmount=" + topUpAmount + ", "
        + "newBalance=" + newBalance + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreditTopUpEvent) {
      CreditTopUpEvent that = (CreditTopUpEvent) o;
      // Comparing doubleToLongBits instead of using == makes NaN equal to NaN and makes 0.0 differ
      // from -0.0. This matches the bit-based hash below.
      return Double.doubleToLongBits(this.topUpAmount) == Double.doubleToLongBits(that.getTopUpAmount())
          && Double.doubleToLongBits(this.newBalance) == Double.doubleToLongBits(that.getNewBalance())
          && this.status == that.getStatus();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The 64-bit pattern is folded to an int by XORing its high and low halves. For 1.0 the bits
    // are 0x3FF0000000000000, and the fold gives 0x3FF00000.
    h$ ^= (int) ((Double.doubleToLongBits(topUpAmount) >>> 32) ^ Double.doubleToLongBits(topUpAmount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(newBalance) >>> 32) ^ Double.doubleToLongBits(newBalance));
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }
}
