/*
 * Holds a wallet list request: an optional message id, an optional Authorization, a primitive
 * authType and an optional list of integer types. Nothing is validated. The getters map the values
 * to the JSON keys "msgID", "authorization", "authType" and "types". equals and hashCode treat a
 * null value and a non-null value as different.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_WalletListRequest extends WalletListRequest {
  final String msgId;
  final Authorization authorization;
  final int authType;
  /**
   * The list is stored by reference and may be null. A null list and an empty list are not equal
   * here.
   */
  final List<Integer> types;

  $AutoValue_WalletListRequest(
      @Nullable String msgId,
      @Nullable Authorization authorization,
      int authType,
      @Nullable List<Integer> types) {
    this.msgId = msgId;
    this.authorization = authorization;
    this.authType = authType;
    this.types = types;
  }

  /**
   * The key is "msgID" with a capital D, the same spelling the other message-id requests in this
   * package use.
   */
  @SerializedName("msgID")
  @Json(name = "msgID")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("authorization")
  @Json(name = "authorization")
  @Nullable
  @Override
  public final Authorization getAuthorization() {
    return authorization;
  }

  @SerializedName("authType")
  @Json(name = "authType")
  @Override
  public final int getAuthType() {
    return authType;
  }

  @SerializedName("types")
  @Json(name = "types")
  @Nullable
  @Override
  public final List<Integer> getTypes() {
    return types;
  }

  @Override
  public String toString() {
    return "WalletListRequest{"
        + "msgId=" + msgId + ", "
        + "authorization=" + authorization + ", "
        + "authType=" + authType + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WalletListRequest) {
      WalletListRequest that = (WalletListRequest) o;
      return (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && (this.authorization == null ? that.getAuthorization() == null : this.authorization.equals(that.getAuthorization()))
          && this.authType == that.getAuthType()
          && (this.types == null ? that.getTypes() == null : this.types.equals(that.getTypes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= (authorization == null) ? 0 : authorization.hashCode();
    h$ *= 1000003;
    // authType enters the hash directly. For example, with msgId and authorization both null,
    // authType 3 takes the running value x*1000003 and XORs it with 3.
    h$ ^= authType;
    h$ *= 1000003;
    h$ ^= (types == null) ? 0 : types.hashCode();
    return h$;
  }
}
