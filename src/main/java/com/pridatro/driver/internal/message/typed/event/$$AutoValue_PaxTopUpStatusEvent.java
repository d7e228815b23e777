/*
 * Holds five values as an immutable value: nullable txId, paxName and currency strings, an int
 * status and a float amount. Each is mapped to its same-named JSON key for Gson and Moshi. equals
 * and hashCode cover all five fields in declaration order and treat the float by its bit pattern.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_PaxTopUpStatusEvent extends PaxTopUpStatusEvent {
  final String txId;
  final int status;
  final String paxName;
  final float amount;
  final String currency;

  $$AutoValue_PaxTopUpStatusEvent(
      @Nullable String txId,
      int status,
      @Nullable String paxName,
      float amount,
      @Nullable String currency) {
    this.txId = txId;
    this.status = status;
    this.paxName = paxName;
    this.amount = amount;
    this.currency = currency;
  }

  @SerializedName("txId")
  @Json(name = "txId")
  @Nullable
  @Override
  public final String getTxId() {
    return txId;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Override
  public final int getStatus() {
    return status;
  }

  @SerializedName("paxName")
  @Json(name = "paxName")
  @Nullable
  @Override
  public final String getPaxName() {
    return paxName;
  }

  @SerializedName("amount")
  @Json(name = "amount")
  @Override
  public final float getAmount() {
    return amount;
  }

  @SerializedName("currency")
  @Json(name = "currency")
  @Nullable
  @Override
  public final String getCurrency() {
    return currency;
  }

  @Override
  public String toString() {
    return "PaxTopUpStatusEvent{"
        + "txId=" + txId + ", "
        + "status=" + status + ", "
        + "paxName=" + paxName + ", "
        + "amount=" + amount + ", "
        + "currency=" + currency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaxTopUpStatusEvent) {
      PaxTopUpStatusEvent that = (PaxTopUpStatusEvent) o;
      return (this.txId == null ? that.getTxId() == null : this.txId.equals(that.getTxId()))
          && this.status == that.getStatus()
          && (this.paxName == null ? that.getPaxName() == null : this.paxName.equals(that.getPaxName()))
          && Float.floatToIntBits(this.amount) == Float.floatToIntBits(that.getAmount())
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (txId == null) ? 0 : txId.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (paxName == null) ? 0 : paxName.hashCode();
    h$ *= 1000003;
    // The same bit pattern is hashed, so values that equals treats as equal always hash the same.
    // An amount of 0.0f adds 0, and -0.0f flips only the sign bit.
    h$ ^= Float.floatToIntBits(amount);
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    return h$;
  }
}
