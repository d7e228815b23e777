/*
 * Immutable request made of an optional msgId, an int authType and an optional nested
 * Authorization. msgId maps to the JSON key msgID for both Gson and Moshi, and the other two
 * fields keep their own names. equals and hashCode take in the nested Authorization through its
 * own equals and hashCode, so two requests match only when their authorizations match field by
 * field.
 */
package com.pridatro.driver.internal.message.typed.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_CashSettingsRequest extends CashSettingsRequest {
  final String msgId;
  final int authType;
  final Authorization authorization;

  $$AutoValue_CashSettingsRequest(
      @Nullable String msgId,
      int authType,
      @Nullable Authorization authorization) {
    this.msgId = msgId;
    this.authType = authType;
    this.authorization = authorization;
  }

  /**
   * The key's case differs from the accessor, and both annotations must carry the same key so Gson
   * and Moshi read and write the same member.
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

  @Override
  public String toString() {
    return "CashSettingsRequest{"
        + "msgId=" + msgId + ", "
        + "authType=" + authType + ", "
        + "authorization=" + authorization
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CashSettingsRequest) {
      CashSettingsRequest that = (CashSettingsRequest) o;
      // Fields are compared in declaration order, stopping at the first mismatch, and the nulls
      // are handled as in the other optional fields.
      return (this.msgId == null ? that.msgId() == null : this.msgId.equals(that.msgId()))
          && this.authType == that.authType()
          && (this.authorization == null ? that.authorization() == null : this.authorization.equals(that.authorization()));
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
    // A null authorization adds 0 after the multiply, so it still shifts the hash of the earlier
    // fields.
    h$ ^= (authorization == null) ? 0 : authorization.hashCode();
    return h$;
  }
}
