/*
 * Holds the four values of a TypedMessage in final fields and gives them value semantics. The
 * getters return the fields unchanged, toString lists them, and equals and hashCode both walk
 * type, payload, msgId and version in that order. Payload and msgId may be null: equals treats two
 * nulls as a match, and hashCode mixes in 0 for a null.
 */
package com.pridatro.driver.internal.message.typed;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

 abstract class $$$AutoValue_TypedMessage extends TypedMessage {

  final int type;

  private final Object payload;

  final String msgId;

  final int version;

  $$$AutoValue_TypedMessage(
      int type,
      @Nullable Object payload,
      @Nullable String msgId,
      int version) {
    this.type = type;
    this.payload = payload;
    this.msgId = msgId;
    this.version = version;
  }

  @SerializedName("type")
  @Json(name = "type")
  @Override
  public final int getType() {
    return type;
  }

  @SerializedName("payload")
  @Json(name = "payload")
  @Nullable
  @Override
  public final Object getPayload() {
    return payload;
  }

  @SerializedName("msgId")
  @Json(name = "msgId")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("version")
  @Json(name = "version")
  @Override
  public final int getVersion() {
    return version;
  }

  @Override
  public String toString() {
    return "TypedMessage{"
        + "type=" + type + ", "
        + "payload=" + payload + ", "
        + "msgId=" + msgId + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TypedMessage) {
      TypedMessage that = (TypedMessage) o;
      // Reads the other side through its getters, not its fields, so any TypedMessage with the
      // same four values counts as equal whatever its concrete class; payload uses the payload's
      // own equals.
      return this.type == that.getType()
          && (this.payload == null ? that.getPayload() == null : this.payload.equals(that.getPayload()))
          && (this.msgId == null ? that.getMsgId() == null : this.msgId.equals(that.getMsgId()))
          && this.version == that.getVersion();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiplies by 1000003 and then XORs in the field's hash, with 0 for null;
    // int overflow wraps silently. This keeps equal values giving equal hashes, as equals
    // requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (payload == null) ? 0 : payload.hashCode();
    h$ *= 1000003;
    h$ ^= (msgId == null) ? 0 : msgId.hashCode();
    h$ *= 1000003;
    h$ ^= version;
    return h$;
  }

}
