/*
 * Wraps one required msgId string as an immutable request keyed msgId for Gson and Moshi. Equality
 * and hashing use that string only.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_PaxTopUpStatusRequest extends PaxTopUpStatusRequest {
  final String msgId;

  $AutoValue_PaxTopUpStatusRequest(
      String msgId) {
    // A null msgId fails here, before any object exists. This lets equals and hashCode call
    // msgId's methods without null checks.
    if (msgId == null) {
      throw new NullPointerException("Null msgId");
    }
    this.msgId = msgId;
  }

  @SerializedName("msgId")
  @Json(name = "msgId")
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @Override
  public String toString() {
    return "PaxTopUpStatusRequest{"
        + "msgId=" + msgId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaxTopUpStatusRequest) {
      PaxTopUpStatusRequest that = (PaxTopUpStatusRequest) o;
      return this.msgId.equals(that.getMsgId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= msgId.hashCode();
    return h$;
  }
}
