/*
 * Immutable holder for one chat message with seventeen fields: identifiers, sequence numbers, two
 * long values, several text variants and small integer codes. The constructor stores every value
 * once and the final getters return them. equals, hashCode and toString each walk all seventeen
 * fields in declaration order, so two messages are equal exactly when every field matches. Only
 * the seven String fields may be null; the eight ints and two longs compare by value.
 */
package com.pridatro.chat.internal.protocol.payload;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GrabChatMessage extends GrabChatMessage {

  private final int version;

  private final int cap;

  private final String msgToken;

  /**
   * Declared long, unlike the int fields around it, so hashCode folds its two 32-bit halves
   * together instead of using it directly.
   */
  private final long timestamp;

  private final int from;

  private final int seqId;

  private final int repeat;

  private final String sourceId;

  private final String chatId;

  /**
   * Also a long; equals compares it with == and hashCode folds it the same way as timestamp.
   */
  private final long chatSeqId;

  private final String bookingCode;

  private final String body;

  private final int state;

  private final String text;

  private final String translatedText;

  private final int type;

  private final int rating;

  /**
   * No argument is checked: null strings are stored as null, and any int or long value is accepted
   * as given.
   */
  $AutoValue_GrabChatMessage(
      int version,
      int cap,
      @Nullable String msgToken,
      long timestamp,
      int from,
      int seqId,
      int repeat,
      @Nullable String sourceId,
      @Nullable String chatId,
      long chatSeqId,
      @Nullable String bookingCode,
      @Nullable String body,
      int state,
      @Nullable String text,
      @Nullable String translatedText,
      int type,
      int rating) {
    this.version = version;
    this.cap = cap;
    this.msgToken = msgToken;
    this.timestamp = timestamp;
    this.from = from;
    this.seqId = seqId;
    this.repeat = repeat;
    this.sourceId = sourceId;
    this.chatId = chatId;
    this.chatSeqId = chatSeqId;
    this.bookingCode = bookingCode;
    this.body = body;
    this.state = state;
    this.text = text;
    this.translatedText = translatedText;
    this.type = type;
    this.rating = rating;
  }

  @SerializedName("version")
  @Override
  public final int getVersion() {
    return version;
  }

  @SerializedName("cap")
  @Override
  public final int getCap() {
    return cap;
  }

  @SerializedName("msgToken")
  @Nullable
  @Override
  public final String getMsgToken() {
    return msgToken;
  }

  @SerializedName("timestamp")
  @Override
  public final long getTimestamp() {
    return timestamp;
  }

  @SerializedName("from")
  @Override
  public final int getFrom() {
    return from;
  }

  @SerializedName("seqId")
  @Override
  public final int getSeqId() {
    return seqId;
  }

  @SerializedName("repeat")
  @Override
  public final int getRepeat() {
    return repeat;
  }

  @SerializedName("sourceId")
  @Nullable
  @Override
  public final String getSourceId() {
    return sourceId;
  }

  @SerializedName("chatId")
  @Nullable
  @Override
  public final String getChatId() {
    return chatId;
  }

  @SerializedName("chatSeqId")
  @Override
  public final long getChatSeqId() {
    return chatSeqId;
  }

  @SerializedName("bookingCode")
  @Nullable
  @Override
  public final String getBookingCode() {
    return bookingCode;
  }

  @SerializedName("body")
  @Nullable
  @Override
  public final String getBody() {
    return body;
  }

  @Override
  public final int getState() {
    return state;
  }

  @Nullable
  @Override
  public final String getText() {
    return text;
  }

  @Nullable
  @Override
  public final String getTranslatedText() {
    return translatedText;
  }

  @Override
  public final int getType() {
    return type;
  }

  @Override
  public final int getRating() {
    return rating;
  }

  @Override
  public String toString() {
    // String concatenation prints a null field as the word null, and prints every field whether or
    // not it is set.
    return "GrabChatMessage{"
        + "version=" + version + ", "
        + "cap=" + cap + ", "
        + "msgToken=" + msgToken + ", "
        + "timestamp=" + timestamp + ", "
        + "from=" + from + ", "
        + "seqId=" + seqId + ", "
        + "repeat=" + repeat + ", "
        + "sourceId=" + sourceId + ", "
        + "chatId=" + chatId + ", "
        + "chatSeqId=" + chatSeqId + ", "
        + "bookingCode=" + bookingCode + ", "
        + "body=" + body + ", "
        + "state=" + state + ", "
        + "text=" + text + ", "
        + "translatedText=" + translatedText + ", "
        + "type=" + type + ", "
        + "rating=" + rating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GrabChatMessage implementation and reads it through its getters. A String field
    // matches only when both are null or equals returns true. The checks run in declaration order
    // and stop at the first mismatch.
    if (o instanceof GrabChatMessage) {
      GrabChatMessage that = (GrabChatMessage) o;
      return (this.version == that.getVersion())
          && (this.cap == that.getCap())
          && ((this.msgToken == null) ? (that.getMsgToken() == null) : this.msgToken.equals(that.getMsgToken()))
          && (this.timestamp == that.getTimestamp())
          && (this.from == that.getFrom())
          && (this.seqId == that.getSeqId())
          && (this.repeat == that.getRepeat())
          && ((this.sourceId == null) ? (that.getSourceId() == null) : this.sourceId.equals(that.getSourceId()))
          && ((this.chatId == null) ? (that.getChatId() == null) : this.chatId.equals(that.getChatId()))
          && (this.chatSeqId == that.getChatSeqId())
          && ((this.bookingCode == null) ? (that.getBookingCode() == null) : this.bookingCode.equals(that.getBookingCode()))
          && ((this.body == null) ? (that.getBody() == null) : this.body.equals(that.getBody()))
          && (this.state == that.getState())
          && ((this.text == null) ? (that.getText() == null) : this.text.equals(that.getText()))
          && ((this.translatedText == null) ? (that.getTranslatedText() == null) : this.translatedText.equals(that.getTranslatedText()))
          && (this.type == that.getType())
          && (this.rating == that.getRating());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Uses the same multiply-by-1000003-then-XOR mix as the envelope, over all seventeen fields in
    // declaration order. Reordering the steps would change every hash value; overflow wraps
    // silently.
    h *= 1000003;
    h ^= this.version;
    h *= 1000003;
    h ^= this.cap;
    h *= 1000003;
    h ^= (this.msgToken == null) ? 0 : this.msgToken.hashCode();
    h *= 1000003;
    // Folds the long into an int by XOR-ing its high and low halves, the same value Long.hashCode
    // gives. For timestamp 4294967301 (2^32 + 5), the high half is 1 and the low half 5, giving 5
    // ^ 1 = 4.
    h ^= (int) (this.timestamp ^ (this.timestamp >>> 32));
    h *= 1000003;
    h ^= this.from;
    h *= 1000003;
    h ^= this.seqId;
    h *= 1000003;
    h ^= this.repeat;
    h *= 1000003;
    // A null string contributes 0, the same as an empty-hash string would, and the mixing then
    // continues.
    h ^= (this.sourceId == null) ? 0 : this.sourceId.hashCode();
    h *= 1000003;
    h ^= (this.chatId == null) ? 0 : this.chatId.hashCode();
    h *= 1000003;
    // chatSeqId is folded the same way as timestamp above.
    h ^= (int) (this.chatSeqId ^ (this.chatSeqId >>> 32));
    h *= 1000003;
    h ^= (this.bookingCode == null) ? 0 : this.bookingCode.hashCode();
    h *= 1000003;
    h ^= (this.body == null) ? 0 : this.body.hashCode();
    h *= 1000003;
    h ^= this.state;
    h *= 1000003;
    h ^= (this.text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (this.translatedText == null) ? 0 : this.translatedText.hashCode();
    h *= 1000003;
    h ^= this.type;
    h *= 1000003;
    h ^= this.rating;
    return h;
  }

}
