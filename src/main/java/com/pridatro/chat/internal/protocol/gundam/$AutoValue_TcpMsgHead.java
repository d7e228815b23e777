/*
 * Immutable holder for a message header's six values. The constructor stores each argument as
 * given, and the getters return them unchanged. toString, equals and hashCode cover all six
 * values, so equal headers always hash alike. Only msgToken and sourceId may be null, and each
 * getter repeats the SerializedName key of the TcpMsgHead accessor it implements.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TcpMsgHead extends TcpMsgHead {

  private final int cap;

  private final int version;

  private final int msgType;

  @Nullable
  private final String msgToken;

  private final long timeStamp;

  @Nullable
  private final String sourceId;

  /**
   * Nothing is validated, so a null msgToken or sourceId is kept and later matches only null.
   */
  $AutoValue_TcpMsgHead(
      int cap,
      int version,
      int msgType,
      @Nullable String msgToken,
      long timeStamp,
      @Nullable String sourceId) {
    this.cap = cap;
    this.version = version;
    this.msgType = msgType;
    this.msgToken = msgToken;
    this.timeStamp = timeStamp;
    this.sourceId = sourceId;
  }

  @SerializedName(value = "cap")
  @Override
  public final int getCap() {
    return cap;
  }

  @SerializedName(value = "version")
  @Override
  public final int getVersion() {
    return version;
  }

  @SerializedName(value = "msgType")
  @Override
  public final int getMsgType() {
    return msgType;
  }

  @SerializedName(value = "msgToken")
  @Nullable
  @Override
  public final String getMsgToken() {
    return msgToken;
  }

  @SerializedName(value = "timeStamp")
  @Override
  public final long getTimeStamp() {
    return timeStamp;
  }

  @SerializedName(value = "sourceId")
  @Nullable
  @Override
  public final String getSourceId() {
    return sourceId;
  }

  @Override
  public String toString() {
    return "TcpMsgHead{"
        + "cap=" + cap + ", "
        + "version=" + version + ", "
        + "msgType=" + msgType + ", "
        + "msgToken=" + msgToken + ", "
        + "timeStamp=" + timeStamp + ", "
        + "sourceId=" + sourceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TcpMsgHead is accepted and read through its getters. The ints and the long must be
    // identical, and each string must be null on both sides or equal.
    if (o instanceof TcpMsgHead) {
      TcpMsgHead that = (TcpMsgHead) o;
      return this.cap == that.getCap()
          && this.version == that.getVersion()
          && this.msgType == that.getMsgType()
          && (this.msgToken == null ? that.getMsgToken() == null : this.msgToken.equals(that.getMsgToken()))
          && this.timeStamp == that.getTimeStamp()
          && (this.sourceId == null ? that.getSourceId() == null : this.sourceId.equals(that.getSourceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is the same multiply-by-1000003-then-XOR chain as the body's, taking the values in
    // declaration order with null strings as 0.
    int h = 1;
    h *= 1000003;
    h ^= cap;
    h *= 1000003;
    h ^= version;
    h *= 1000003;
    h ^= msgType;
    h *= 1000003;
    h ^= (msgToken == null) ? 0 : msgToken.hashCode();
    h *= 1000003;
    // The upper 32 bits of timeStamp are XORed into the lower 32. For example, a timeStamp of 3
    // has a zero upper half and contributes 3 unchanged.
    h ^= (int) ((timeStamp >>> 32) ^ timeStamp);
    h *= 1000003;
    h ^= (sourceId == null) ? 0 : sourceId.hashCode();
    return h;
  }

}
