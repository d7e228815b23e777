/*
 * Immutable value holder for DeviceMessage. It keeps five properties in final fields, and its
 * getters carry matching Gson and Moshi key names. It defines toString, equals and hashCode over
 * every field. Unlike the inbox message, no field is required: every string may be null, and seq
 * is a plain int.
 */
package com.pridatro.driver.internal.message.internal.grabnow;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

abstract class $AutoValue_DeviceMessage extends DeviceMessage {
  final String type;
  final int seq;
  final String publisherId;
  final String subscriberId;
  final String message;

  /**
   * No argument is checked, so a message with every string null is valid.
   */
  $AutoValue_DeviceMessage(
      @Nullable String type,
      int seq,
      @Nullable String publisherId,
      @Nullable String subscriberId,
      @Nullable String message) {
    this.type = type;
    this.seq = seq;
    this.publisherId = publisherId;
    this.subscriberId = subscriberId;
    this.message = message;
  }

  /**
   * Each getter names its JSON key for both Gson and Moshi. Because the key is fixed by the
   * annotation, renaming a getter alone keeps the wire format.
   */
  @SerializedName("type")
  @Json(name = "type")
  @Nullable
  @Override
  public final String getType() {
    return type;
  }

  @SerializedName("seq")
  @Json(name = "seq")
  @Override
  public final int getSeq() {
    return seq;
  }

  @SerializedName("publisherId")
  @Json(name = "publisherId")
  @Nullable
  @Override
  public final String getPublisherId() {
    return publisherId;
  }

  @SerializedName("subscriberId")
  @Json(name = "subscriberId")
  @Nullable
  @Override
  public final String getSubscriberId() {
    return subscriberId;
  }

  @SerializedName("message")
  @Json(name = "message")
  @Nullable
  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    return "DeviceMessage{"
        + "type=" + type + ", "
        + "seq=" + seq + ", "
        + "publisherId=" + publisherId + ", "
        + "subscriberId=" + subscriberId + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceMessage) {
      DeviceMessage that = (DeviceMessage) o;
      // Compares through the other object's getters, so any DeviceMessage with an equal seq and
      // equal or both-null strings matches.
      return (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && this.seq == that.getSeq()
          && (this.publisherId == null ? that.getPublisherId() == null : this.publisherId.equals(that.getPublisherId()))
          && (this.subscriberId == null ? that.getSubscriberId() == null : this.subscriberId.equals(that.getSubscriberId()))
          && (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the inbox message. seq is XORed in as
    // its own int value, so seq 7 contributes 7.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= seq;
    h$ *= 1000003;
    h$ ^= (publisherId == null) ? 0 : publisherId.hashCode();
    h$ *= 1000003;
    h$ ^= (subscriberId == null) ? 0 : subscriberId.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }
}
