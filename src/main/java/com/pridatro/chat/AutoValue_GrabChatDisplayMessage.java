/*
 * Makes the chat display message value Parcelable. writeToParcel puts its twelve properties into a
 * Parcel one after another, and CREATOR reads them back in exactly that order to rebuild the
 * object through the constructor, which passes them up to the superclass. The two lists share no
 * names, only positions, so adding, removing or moving a property means changing both in step.
 */
package com.pridatro.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

/**
 * The concrete class: the value holder with its Parcelable form, every field written and read
 * back in declaration order.
 */
final class AutoValue_GrabChatDisplayMessage extends $AutoValue_GrabChatDisplayMessage {

  public static final Parcelable.Creator<AutoValue_GrabChatDisplayMessage> CREATOR =
      new Parcelable.Creator<AutoValue_GrabChatDisplayMessage>() {
        @Override
        public AutoValue_GrabChatDisplayMessage createFromParcel(Parcel in) {
          // Argument order must mirror writeToParcel: string, long, two strings, int, string, int,
          // three strings, two ints; one read out of step shifts every later value.
          return new AutoValue_GrabChatDisplayMessage(
              in.readString(), in.readLong(), in.readString(), in.readString(), in.readInt(),
              in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(),
              in.readInt(), in.readInt());
        }

        @Override
        public AutoValue_GrabChatDisplayMessage[] newArray(int size) {
          return new AutoValue_GrabChatDisplayMessage[size];
        }
      };

  AutoValue_GrabChatDisplayMessage(@Nullable String msgToken, long timestamp, String chatId,
      @Nullable String bookingCode, int state, @Nullable String sourceId, int repeat, String body,
      String text, @Nullable String translatedText, int maxRepeat, int rating) {
    super(msgToken, timestamp, chatId, bookingCode, state, sourceId, repeat, body, text,
        translatedText, maxRepeat, rating);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getMsgToken());
    dest.writeLong(getTimestamp());
    dest.writeString(getChatId());
    dest.writeString(getBookingCode());
    dest.writeInt(getState());
    dest.writeString(getSourceId());
    dest.writeInt(getRepeat());
    dest.writeString(getBody());
    dest.writeString(getText());
    dest.writeString(getTranslatedText());
    dest.writeInt(getMaxRepeat());
    dest.writeInt(getRating());
  }

  @Override
  public int describeContents() {
    // Only strings, longs and ints are written, so there are no file descriptors or other special
    // contents to flag.
    return 0;
  }
}
