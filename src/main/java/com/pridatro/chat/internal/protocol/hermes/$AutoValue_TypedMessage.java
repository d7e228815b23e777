/*
 * Immutable value holder for one protocol envelope: a message type, an optional GrabChatMessage
 * payload, an optional message id and a version. The constructor stores the four values once and
 * the final getters return them. equals, hashCode and toString all read the same four fields, so
 * instances compare by content and can serve as map keys.
 */
package com.pridatro.chat.internal.protocol.hermes;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pridatro.chat.internal.protocol.payload.GrabChatMessage;

abstract class $AutoValue_TypedMessage extends TypedMessage {

  private final int type;

  private final GrabChatMessage payload;

  private final String msgId;

  private final int version;

  $AutoValue_TypedMessage(
      int type,
      @Nullable GrabChatMessage payload,
      @Nullable String msgId,
      int version) {
    this.type = type;
    this.payload = payload;
    this.msgId = msgId;
    this.version = version;
  }

  @SerializedName("type")
  @Override
  public final int getType() {
    return type;
  }

  @SerializedName("payload")
  @Nullable
  @Override
  public final GrabChatMessage getPayload() {
    return payload;
  }

  @SerializedName("msgId")
  @Nullable
  @Override
  public final String getMsgId() {
    return msgId;
  }

  @SerializedName("version")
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
      // Accepts any TypedMessage, not just this class, and compares it through its getters; a null
      // payload or msgId matches only null.
      return (this.type == that.getType())
          && ((this.payload == null) ? (that.getPayload() == null) : this.payload.equals(that.getPayload()))
          && ((this.msgId == null) ? (that.getMsgId() == null) : this.msgId.equals(that.getMsgId()))
          && (this.version == that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing. With type 1, the first
    // steps give 1 * 1000003 = 1000003, then 1000003 ^ 1 = 1000002. Later products wrap on int
    // overflow, and the result still agrees with equals.
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= (this.payload == null) ? 0 : this.payload.hashCode();
    h *= 1000003;
    h ^= (this.msgId == null) ? 0 : this.msgId.hashCode();
    h *= 1000003;
    h ^= this.version;
    return h;
  }

}
