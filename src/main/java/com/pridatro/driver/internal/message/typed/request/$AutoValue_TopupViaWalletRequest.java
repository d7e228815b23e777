/*
 * Holds a wallet top-up request: an auth header, a time string, the currency and amount as
 * strings, an integer authType and a nullable Authorization. All references may be null and are
 * stored without checks. The getters map each value to a JSON key of the same name for Gson and
 * Moshi. equals and hashCode compare every field with null handling, except the primitive
 * authType, which is compared directly.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_TopupViaWalletRequest extends TopupViaWalletRequest {
  final String authHdr;
  final String time;
  final String currency;
  /**
   * The amount is text, not a number, so equals compares it character by character: "10" and
   * "10.0" make different requests.
   */
  final String amount;
  final int authType;
  /**
   * Unlike in the selfie verification request, authorization may be null here, which is why equals
   * and hashCode below guard it.
   */
  final Authorization authorization;

  $AutoValue_TopupViaWalletRequest(
      @Nullable String authHdr,
      @Nullable String time,
      @Nullable String currency,
      @Nullable String amount,
      int authType,
      @Nullable Authorization authorization) {
    this.authHdr = authHdr;
    this.time = time;
    this.currency = currency;
    this.amount = amount;
    this.authType = authType;
    this.authorization = authorization;
  }

  @SerializedName("authHdr")
  @Json(name = "authHdr")
  @Nullable
  @Override
  public final String getAuthHdr() {
    return authHdr;
  }

  @SerializedName("time")
  @Json(name = "time")
  @Nullable
  @Override
  public final String getTime() {
    return time;
  }

  @SerializedName("currency")
  @Json(name = "currency")
  @Nullable
  @Override
  public final String getCurrency() {
    return currency;
  }

  @SerializedName("amount")
  @Json(name = "amount")
  @Nullable
  @Override
  public final String getAmount() {
    return amount;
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

  @Override
  public String toString() {
    return "TopupViaWalletRequest{"
        + "authHdr=" + authHdr + ", "
        + "time=" + time + ", "
        + "currency=" + currency + ", "
        + "amount=" + amount + ", "
        + "authType=" + authType + ", "
        + "authorization=" + authorization
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopupViaWalletRequest) {
      TopupViaWalletRequest that = (TopupViaWalletRequest) o;
      // authType is compared with ==. Every other field matches null to null or by equals, in the
      // same order that hashCode mixes them.
      return (this.authHdr == null ? that.getAuthHdr() == null : this.authHdr.equals(that.getAuthHdr()))
          && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
          && (this.currency == null ? that.getCurrency() == null : this.currency.equals(that.getCurrency()))
          && (this.amount == null ? that.getAmount() == null : this.amount.equals(that.getAmount()))
          && this.authType == that.getAuthType()
          && (this.authorization == null ? that.getAuthorization() == null : this.authorization.equals(that.getAuthorization()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (authHdr == null) ? 0 : authHdr.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    h$ ^= (currency == null) ? 0 : currency.hashCode();
    h$ *= 1000003;
    h$ ^= (amount == null) ? 0 : amount.hashCode();
    h$ *= 1000003;
    h$ ^= authType;
    h$ *= 1000003;
    // This uses Authorization's own hashCode, so the hash stays consistent with equals only while
    // Authorization's equals and hashCode agree with each other.
    h$ ^= (authorization == null) ? 0 : authorization.hashCode();
    return h$;
  }
}
