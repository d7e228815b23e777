/*
 * Immutable request pairing a txId with a msgId, both required and written under those same keys
 * by Gson and Moshi. The constructor checks txId before msgId and throws NullPointerException
 * naming the first one that is null.
 */
package com.pridatro.driver.internal.message.typed.request;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $$AutoValue_ConfirmTopUpRequest extends ConfirmTopUpRequest {
  final String txId;
  final String msgId;

  $$AutoValue_ConfirmTopUpRequest(
      String txId,
      String msgId) {
    if (txId == null) {
      throw new NullPointerException("Null txId");
    }
    this.txId = txId;
    if (msgId == null) {
      throw new NullPointerException("Null msgId");
    }
    this.msgId = msgId;
  }

  @SerializedName("txId")
  @Json(name = "txId")
  @Override
  public final String txId() {
    return txId;
  }

  @SerializedName("msgId")
  @Json(name = "msgId")
  @Override
  public final String msgId() {
    return msgId;
  }

  @Override
  public String toString() {
    return "ConfirmTopUpRequest{"
        + "txId=" + txId + ", "
        + "msgId=" + msgId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfirmTopUpRequest) {
      ConfirmTopUpRequest that = (ConfirmTopUpRequest) o;
      // Both fields are non-null by construction here, and a null from the other object's
      // accessors just makes String.equals return false.
      return this.txId.equals(that.txId())
          && this.msgId.equals(that.msgId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each field is folded in as h$ * 1000003 ^ field hash, in declaration order.
    h$ ^= txId.hashCode();
    h$ *= 1000003;
    h$ ^= msgId.hashCode();
    return h$;
  }
}
