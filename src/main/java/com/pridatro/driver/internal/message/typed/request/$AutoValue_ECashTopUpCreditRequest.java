/*
 * Holds an immutable top-up request: message id, authType, Authorization, user type, a double
 * amount and a currency string, each returned by a final getter annotated with its Gson and Moshi
 * key. Only the four reference values may be null, and the constructor stores every argument
 * without checks. The amount is compared and hashed through its raw IEEE bit pattern rather than
 * with ==, so equals and hashCode agree even for NaN and signed zero. All six properties take part
 * in equals and hashCode, in constructor order.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_ECashTopUpCreditRequest extends ECashTopUpCreditRequest {
  final String msgId;
  final int authType;
  final Authorization authorization;
  final String userType;
  /**
   * A primitive double, so an absent amount cannot be told apart from 0.0 here; callers that need
   * "not given" must treat 0.0 that way themselves.
   */
  final double amount;
  final String currency;

  $AutoValue_ECashTopUpCreditRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType,
      double amount,
      @Nullable String currency) {
    this.msgId = msgId;
    this.authType = authType;
    this.authorization = authorization;
    this.userType = userType;
    this.amount = amount;
    this.currency = currency;
  }

  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("authType")
  @Json(name = "authType")
  @Override
  public final int getAuthType() {
    return authType;
  }

  @SerializedName("authorization")
  @Json(name = "authorization")
  @Nullable
  @Override
  public final Authorization getAuthorization() {
    return authorization;
  }

  @SerializedName("userType")
  @Json(name = "userType")
  @Nullable
  @Override
  public final String getUserType() {
    return userType;
  }

  @SerializedName("amount")
  @Json(name = "amount")
  @Override
  public final double getAmount() {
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
    return "ECashTopUpCreditRequest{"
        + "msgId=" + msgId + ", "
        + "authType=" + authType + ", "
        + "authorization=" + authorization + ", "
        + "userType=" + userType + ", "
        + "amount=" + amount + ", "
        + "currency=" + currency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ECashTopUpCreditRequest) {
      ECashTopUpCreditRequest that = (ECashTopUpCreditRequest) o;
      return (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && this.authType == that.getAuthType()
          && (this.authorization == null ? that.getAuthorization() == null : this.authorization.equals(that.getAuthorization()))
          && (this.userType == null ? that.getUserType() == null : this.userType.equals(that.getUserType()))
          && Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.getAmount())
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()));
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
    // Folds the 64 bits into 32 by XORing the high word into the low word; for 1.0 the bits are
    // 0x3FF0000000000000, giving 0x3FF00000, or 1072693248, while -0.0 gives Integer.MIN_VALUE and
    // 0.0 gives 0.
    h$ ^= (int) ((Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount));
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    return h$;
  }
}
