/*
 * Holds the twelve fields of a chat message as an immutable value behind the abstract getters of
 * GrabChatDisplayMessage. The constructor rejects a null chatId, body or text, while msgToken,
 * bookingCode, sourceId and translatedText may be null. equals, hashCode and toString cover every
 * field in the same order, and equals reads the other object through its getters, so it works
 * against any GrabChatDisplayMessage.
 */
package com.pridatro.chat;

import android.support.annotation.Nullable;

/**
 * Abstract, so it is only instantiated through a subclass; every getter is final, so a subclass
 * cannot change the values that equals and hashCode see.
 */
abstract class $AutoValue_GrabChatDisplayMessage extends GrabChatDisplayMessage {
  final String msgToken;

  final long timestamp;

  final String chatId;

  final String bookingCode;

  final int state;

  final String sourceId;

  final int repeat;

  final String body;

  final String text;

  final String translatedText;

  final int maxRepeat;

  final int rating;

  /**
   * Stores each value as given with no range check on the ints. A null chatId, body or text throws
   * NullPointerException naming the field; equals and hashCode rely on this when they call methods
   * on those three without a null test.
   */
  $AutoValue_GrabChatDisplayMessage(
      @Nullable String msgToken,
      long timestamp,
      String chatId,
      @Nullable String bookingCode,
      int state,
      @Nullable String sourceId,
      int repeat,
      String body,
      String text,
      @Nullable String translatedText,
      int maxRepeat,
      int rating) {
    this.msgToken = msgToken;
    this.timestamp = timestamp;
    if (chatId == null) {
      throw new NullPointerException("Null chatId");
    }
    this.chatId = chatId;
    this.bookingCode = bookingCode;
    this.state = state;
    this.sourceId = sourceId;
    this.repeat = repeat;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.translatedText = translatedText;
    this.maxRepeat = maxRepeat;
    this.rating = rating;
  }

  @Override
  @Nullable
  public final String getMsgToken() {
    return msgToken;
  }

  @Override
  public final long getTimestamp() {
    return timestamp;
  }

  @Override
  public final String getChatId() {
    return chatId;
  }

  @Override
  @Nullable
  public final String getBookingCode() {
    return bookingCode;
  }

  @Override
  final int getState() {
    return state;
  }

  @Override
  @Nullable
  final String getSourceId() {
    return sourceId;
  }

  @Override
  final int getRepeat() {
    return repeat;
  }

  @Override
  final String getBody() {
    return body;
  }

  @Override
  public final String getText() {
    return text;
  }

  @Override
  @Nullable
  public final String getTranslatedText() {
    return translatedText;
  }

  @Override
  final int getMaxRepeat() {
    return maxRepeat;
  }

  @Override
  final int getRating() {
    return rating;
  }

  @Override
  public String toString() {
    return "GrabChatDisplayMessage{"
        + "msgToken=" + msgToken + ", "
        + "timestamp=" + timestamp + ", "
        + "chatId=" + chatId + ", "
        + "bookingCode=" + bookingCode + ", "
        + "state=" + state + ", "
        + "sourceId=" + sourceId + ", "
        + "repeat=" + repeat + ", "
        + "body=" + body + ", "
        + "text=" + text + ", "
        + "translatedText=" + translatedText + ", "
        + "maxRepeat=" + maxRepeat + ", "
        + "rating=" + rating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GrabChatDisplayMessage) {
      GrabChatDisplayMessage that = (GrabChatDisplayMessage) o;
      // A nullable string matches when both sides are null or when equals holds; timestamp and the
      // ints compare with ==.
      return ((this.msgToken == null) ? (that.getMsgToken() == null) : this.msgToken.equals(that.getMsgToken()))
           && (this.timestamp == that.getTimestamp())
           && (this.chatId.equals(that.getChatId()))
           && ((this.bookingCode == null) ? (that.getBookingCode() == null) : this.bookingCode.equals(that.getBookingCode()))
           && (this.state == that.getState())
           && ((this.sourceId == null) ? (that.getSourceId() == null) : this.sourceId.equals(that.getSourceId()))
           && (this.repeat == that.getRepeat())
           && (this.body.equals(that.getBody()))
           && (this.text.equals(that.getText()))
           && ((this.translatedText == null) ? (that.getTranslatedText() == null) : this.translatedText.equals(that.getTranslatedText()))
           && (this.maxRepeat == that.getMaxRepeat())
           && (this.rating == that.getRating());
    }
    // Also reached for null, because instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, so order matters: swapping the values of
    // repeat and maxRepeat usually changes the hash. A null string mixes in 0, consistent with
    // equals treating two nulls as equal.
    int h = 1;
    h *= 1000003;
    h ^= (msgToken == null) ? 0 : msgToken.hashCode();
    h *= 1000003;
    // Folds the long to 32 bits: high half XOR low half, and the compound ^= keeps only the low 32
    // bits of the result. For timestamp 0x100000002 the XOR gives 0x100000003, so 3 is mixed in.
    h ^= (timestamp >>> 32) ^ timestamp;
    h *= 1000003;
    h ^= chatId.hashCode();
    h *= 1000003;
    h ^= (bookingCode == null) ? 0 : bookingCode.hashCode();
    h *= 1000003;
    h ^= state;
    h *= 1000003;
    h ^= (sourceId == null) ? 0 : sourceId.hashCode();
    h *= 1000003;
    h ^= repeat;
    h *= 1000003;
    h ^= body.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= (translatedText == null) ? 0 : translatedText.hashCode();
    h *= 1000003;
    h ^= maxRepeat;
    h *= 1000003;
    h ^= rating;
    return h;
  }

}
