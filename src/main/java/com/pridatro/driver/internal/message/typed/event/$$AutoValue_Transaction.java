/*
 * Holds one Transaction row: nullable refNo, type and method strings, a long datetime, and doubles
 * for amount and endingBalance. Getters carry identical Gson and Moshi JSON names. equals and
 * hashCode both treat the doubles by their bit patterns, which keeps the two methods consistent
 * with each other.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_Transaction extends Transaction {
  final String refNo;
  final long datetime;
  final String type;
  final double amount;
  final double endingBalance;
  final String method;

  $$AutoValue_Transaction(
      @Nullable String refNo,
      long datetime,
      @Nullable String type,
      double amount,
      double endingBalance,
      @Nullable String method) {
    this.refNo = refNo;
    this.datetime = datetime;
    this.type = type;
    this.amount = amount;
    this.endingBalance = endingBalance;
    this.method = method;
  }

  @SerializedName("refNo")
  @Json(name = "refNo")
  @Nullable
  @Override
  public final String getRefNo() {
    return refNo;
  }

  @SerializedName("datetime")
  @Json(name = "datetime")
  @Override
  public final long getDatetime() {
    return datetime;
  }

  @SerializedName("type")
  @Json(name = "type")
  @Nullable
  @Override
  public final String getType() {
    return type;
  }

  @SerializedName("amount")
  @Json(name = "amount")
  @Override
  public final double getAmount() {
    return amount;
  }

  @SerializedName("endingBalance")
  @Json(name = "endingBalance")
  @Override
  public final double getEndingBalance() {
    return endingBalance;
  }

  @SerializedName("method")
  @Json(name = "method")
  @Nullable
  @Override
  public final String getMethod() {
    return method;
  }

  @Override
  public String toString() {
    return "Transaction{"
        + "refNo=" + refNo + ", "
        + "datetime=" + datetime + ", "
        + "type=" + type + ", "
        + "amount=" + amount + ", "
        + "endingBalance=" + endingBalance + ", "
        + "method=" + method
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Transaction) {
      Transaction that = (Transaction) o;
      // Checks fields in declaration order and stops at the first mismatch. Strings compare
      // null-safely and datetime uses ==. amount and endingBalance compare by
      // Double.doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ, matching how
      // hashCode mixes the same bits.
      return (this.refNo == null ? that.getRefNo() == null : this.refNo.equals(that.getRefNo()))
          && this.datetime == that.getDatetime()
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getAmount())
          && Double.doubleToLongBits(this.endingBalance) == Double.doubleToLongBits(that.getEndingBalance())
          && (this.method == null ? that.getMethod() == null : this.method.equals(that.getMethod()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (refNo == null) ? 0 : refNo.hashCode();
    h$ *= 1000003;
    // datetime is folded from 64 to 32 bits by XORing its high half into its low half before it is
    // mixed in.
    h$ ^= (int) ((datetime >>> 32) ^ datetime);
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    // Each double is hashed from its doubleToLongBits value, folded the same way as
    // Double.hashCode does it. For example, 1.0 has bits 0x3FF0000000000000, which fold to
    // 0x3FF00000.
    h$ ^= (int) ((Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(endingBalance) >>> 32) ^ Double.doubleToLongBits(endingBalance));
    h$ *= 1000003;
    h$ ^= (method == null) ? 0 : method.hashCode();
    return h$;
  }
}
