/*
 * Immutable request holding a message id, an auth type, an optional Authorization and a user type.
 * These are the same leading fields and JSON keys as ECashBindApplyRequest, but without the
 * encrypted values. Only authType is a primitive. The other three may be null and are compared and
 * hashed null-safely, with the nested Authorization compared through its own equals and hashCode.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ECashBindCheckRequest extends ECashBindCheckRequest {
  final String msgId;
  final int authType;
  final Authorization authorization;
  final String userType;

  $$AutoValue_ECashBindCheckRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization,
      @Nullable String userType) {
    this.msgId = msgId;
    this.authType = authType;
    this.authorization = authorization;
    this.userType = userType;
  }

  /**
   * The key is msgID, not the accessor's msgId, and the Gson and Moshi annotations must stay the
   * same.
   */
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

  @Override
  public String toString() {
    return "ECashBindCheckRequest{"
        + "msgId=" + msgId + ", "
        + "authType=" + authType + ", "
        + "authorization=" + authorization + ", "
        + "userType=" + userType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ECashBindCheckRequest) {
      ECashBindCheckRequest that = (ECashBindCheckRequest) o;
      // A null on one side only makes that field unequal, while two nulls match.
      return (this.msgId == null ? that.msgId() == null : this.msgId.equals(that.msgId()))
          && this.authType == that.authType()
          && (this.authorization == null ? that.authorization() == null : this.authorization.equals(that.authorization()))
          && (this.userType == null ? that.userType() == null : this.userType.equals(that.userType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash in declaration order, with
    // 0 standing for a null field and authType used as its own hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= authType;
    h$ *= 1000003;
    h$ ^= (authorization == null) ? 0 : authorization.hashCode();
    h$ *= 1000003;
    h$ ^= (userType == null) ? 0 : userType.hashCode();
    return h$;
  }
}
