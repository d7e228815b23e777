/*
 * Immutable cash-out request holding a message id, an auth type, a nested Authorization, a user
 * type, an encrypted PIN, a double amount, a currency string and an int destination. None of the
 * reference fields is checked, so any of them may be null and is compared and hashed null-safely.
 * msgID and encryptedPIN are the JSON keys whose case differs from the accessors. The amount goes
 * through its raw IEEE bits in both equals and hashCode, so equality on it is exact rather than
 * tolerance-based.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ECashCashOutRequest extends ECashCashOutRequest {
  final String msgId;
  final int authType;
  final Authorization authorization;
  final String userType;
  final String encryptedPin;
  final double amount;
  final String currency;
  final int destination;

  $$AutoValue_ECashCashOutRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType,
      @Nullable String encryptedPin,
      double amount,
      @Nullable String currency,
      int destination) {
    // The constructor stores all eight values as given and does not check the range or sign of
    // amount or destination.
    this.msgId = msgId;
    this.authType = authType;
    this.authorization = authorization;
    this.userType = userType;
    this.encryptedPin = encryptedPin;
    this.amount = amount;
    this.currency = currency;
    this.destination = destination;
  }

  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String msgId() {
    return msgId;
  }

  @SerializedName("authType")
  @Json(name = "authType")
  @Override
  public final int authType() {
    return authType;
  }

  @SerializedName("authorization")
  @Json(name = "authorization")
  @Nullable
  @Override
  public final Authorization authorization() {
    return authorization;
  }

  @SerializedName("userType")
  @Json(name = "userType")
  @Nullable
  @Override
  public final String userType() {
    return userType;
  }

  @SerializedName("encryptedPIN")
  @Json(name = "encryptedPIN")
  @Nullable
  @Override
  public final String encryptedPin() {
    return encryptedPin;
  }

  /**
   * The amount is a plain double with no separate unit or scale field.
   */
  @SerializedName("amount")
  @Json(name = "amount")
  @Override
  public final double amount() {
    return amount;
  }

  @SerializedName("currency")
  @Json(name = "currency")
  @Nullable
  @Override
  public final String currency() {
    return currency;
  }

  @SerializedName("destination")
  @Json(name = "destination")
  @Override
  public final int destination() {
    return destination;
  }

  @Override
  public String toString() {
    return "ECashCashOutRequest{"
        + "msgId=" + msgId + ", "
        + "authType=" + authType + ", "
        + "authorization=" + authorization + ", "
        + "userType=" + userType + ", "
        + "encryptedPin=" + encryptedPin + ", "
        + "amount=" + amount + ", "
        + "currency=" + currency + ", "
        + "destination=" + destination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ECashCashOutRequest) {
      ECashCashOutRequest that = (ECashCashOutRequest) o;
      return (this.msgId == null ? that.msgId() == null : this.msgId.equals(that.msgId()))
          && this.authType == that.authType()
          && (this.authorization == null ? that.authorization() == null : this.authorization.equals(that.authorization()))
          && (this.userType == null ? that.userType() == null : this.userType.equals(that.userType()))
          && (this.encryptedPin == null ? that.encryptedPin() == null : this.encryptedPin.equals(that.encryptedPin()))
          && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount())
          && (this.currency == null ? that.currency() == null : this.currency.equals(that.currency()))
          && this.destination == that.destination();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= authType;
    h$ *= 1000003;
    h$ ^= (authorization == null) ? 0 : authorization.hashCode();
    h$ *= 1000003;
    h$ ^= (userType == null) ? 0 : userType.hashCode();
    h$ *= 1000003;
    h$ ^= (encryptedPin == null) ? 0 : encryptedPin.hashCode();
    h$ *= 1000003;
    // The 64 bits are folded to 32 by XORing the high half into the low half. For amount 1.0 the
    // bits are 0x3FF0000000000000, the high half is 0x3FF00000 and the low half is 0, so this step
    // XORs in 1072693248.
    h$ ^= (int) ((Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount));
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    h$ *= 1000003;
    // destination, as an int, is its own hash in the final fold.
    h$ ^= destination;
    return h$;
  }
}
