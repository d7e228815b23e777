/*
 * Immutable holder for a message body's nine values. The constructor stores each argument as
 * given, and the getters return them unchanged. toString, equals and hashCode all cover the same
 * nine values, so two bodies built from equal values compare equal and hash alike. Only chatId,
 * clientId, bookingCode and body may be null. Each getter repeats the SerializedName key of the
 * TcpMsgBody accessor it implements.
 */
package com.pridatro.chat.internal.protocol.gundam;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TcpMsgBody extends TcpMsgBody {

  private final int from;

  private final int seqId;

  private final int repeat;

  @Nullable
  private final String chatId;

  private final long chatSeqId;

  @Nullable
  private final String clientId;

  private final int version;

  @Nullable
  private final String bookingCode;

  @Nullable
  private final String body;

  /**
   * No argument is checked, so null strings are stored as null and later treated as equal only to
   * null.
   */
  $AutoValue_TcpMsgBody(
      int from,
      int seqId,
      int repeat,
      @Nullable String chatId,
      long chatSeqId,
      @Nullable String clientId,
      int version,
      @Nullable String bookingCode,
      @Nullable String body) {
    this.from = from;
    this.seqId = seqId;
    this.repeat = repeat;
    this.chatId = chatId;
    this.chatSeqId = chatSeqId;
    this.clientId = clientId;
    this.version = version;
    this.bookingCode = bookingCode;
    this.body = body;
  }

  @SerializedName(value = "from")
  @Override
  public final int getFrom() {
    return from;
  }

  @SerializedName(value = "seqId")
  @Override
  public final int getSeqId() {
    return seqId;
  }

  @SerializedName(value = "repeat")
  @Override
  public final int getRepeat() {
    return repeat;
  }

  @SerializedName(value = "chatId")
  @Nullable
  @Override
  public final String getChatId() {
    return chatId;
  }

  @SerializedName(value = "chatSeqId")
  @Override
  public final long getChatSeqId() {
    return chatSeqId;
  }

  @SerializedName(value = "clientId")
  @Nullable
  @Override
  public final String getClientId() {
    return clientId;
  }

  @SerializedName(value = "version")
  @Override
  public final int getVersion() {
    return version;
  }

  @SerializedName(value = "bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName(value = "body")
  @Nullable
  @Override
  public final String getBody() {
    return body;
  }

  @Override
  public String toString() {
    return "TcpMsgBody{"
        + "from=" + from + ", "
        + "seqId=" + seqId + ", "
        + "repeat=" + repeat + ", "
        + "chatId=" + chatId + ", "
        + "chatSeqId=" + chatSeqId + ", "
        + "clientId=" + clientId + ", "
        + "version=" + version + ", "
        + "bookingCode=" + bookingCode + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TcpMsgBody qualifies, not just this class, because the other side is read through its
    // getters. Two bodies match when every int and long is identical and each nullable string is
    // either null on both sides or equal by String.equals.
    if (o instanceof TcpMsgBody) {
      TcpMsgBody that = (TcpMsgBody) o;
      return this.from == that.getFrom()
          && this.seqId == that.getSeqId()
          && this.repeat == that.getRepeat()
          && (this.chatId == null ? that.getChatId() == null : this.chatId.equals(that.getChatId()))
          && this.chatSeqId == that.getChatSeqId()
          && (this.clientId == null ? that.getClientId() == null : this.clientId.equals(that.getClientId()))
          && this.version == that.getVersion()
          && (this.bookingCode == null ? that.getBookingCode() == null : this.bookingCode.equals(that.getBookingCode()))
          && (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each value is mixed in by multiplying the running hash by 1000003 and then XORing in that
    // value's hash, with a null string counting as 0. For example, h starts at 1 and becomes
    // 1000003, and since that is odd, a from of 1 flips the low bit to give 1000002.
    int h = 1;
    h *= 1000003;
    h ^= from;
    h *= 1000003;
    h ^= seqId;
    h *= 1000003;
    h ^= repeat;
    h *= 1000003;
    h ^= (chatId == null) ? 0 : chatId.hashCode();
    h *= 1000003;
    // The long is folded to an int by XORing its upper 32 bits into its lower 32, as Long.hashCode
    // does. For example, a chatSeqId of 2^32 + 5 has high half 1 and low half 5, so it contributes
    // 4.
    h ^= (int) ((chatSeqId >>> 32) ^ chatSeqId);
    h *= 1000003;
    h ^= (clientId == null) ? 0 : clientId.hashCode();
    h *= 1000003;
    h ^= version;
    h *= 1000003;
    h ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : body.hashCode();
    return h;
  }

}
