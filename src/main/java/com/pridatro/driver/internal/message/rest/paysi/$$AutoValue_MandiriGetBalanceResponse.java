/*
 * Stores a balance response as four nullable strings that are set once in the constructor, and
 * gives it value behaviour. Each getter returns its field under the JSON key that both Gson and
 * Moshi use. toString, equals and hashCode all walk the same four fields in the same order. No
 * argument is checked, so every field and every getter may yield null.
 */
package com.pridatro.driver.internal.message.rest.paysi;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_MandiriGetBalanceResponse extends MandiriGetBalanceResponse {
  final String msgId;
  final String status;
  final String balance;
  final String error;

  $$AutoValue_MandiriGetBalanceResponse(
      @Nullable String msgId,
      @Nullable String status,
      @Nullable String balance,
      @Nullable String error) {
    this.msgId = msgId;
    this.status = status;
    this.balance = balance;
    this.error = error;
  }

  /**
   * The wire key is "msgID", spelled differently from the field, so this annotation is what maps
   * the key to the field for either serializer.
   */
  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("status")
  @Json(name = "status")
  @Nullable
  @Override
  public final String getStatus() {
    return status;
  }

  @SerializedName("balance")
  @Json(name = "balance")
  @Nullable
  @Override
  public final String getBalance() {
    return balance;
  }

  @SerializedName("error")
  @Json(name = "error")
  @Nullable
  @Override
  public final String getError() {
    return error;
  }

  @Override
  public String toString() {
    return "MandiriGetBalanceResponse{"
        + "msgId=" + msgId + ", "
        + "status=" + status + ", "
        + "balance=" + balance + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type and reading the other side through its getters lets any
    // implementation compare equal when all four fields match; a null field equals only a null.
    if (o instanceof MandiriGetBalanceResponse) {
      MandiriGetBalanceResponse that = (MandiriGetBalanceResponse) o;
      return (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
          && (this.balance == null ? that.getBalance() == null : this.balance.equals(that.getBalance()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null adding 0, so
    // field order changes the result and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }
}
