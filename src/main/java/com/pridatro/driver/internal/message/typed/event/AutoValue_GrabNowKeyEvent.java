/*
 * Immutable key record made of two ints, two optional strings and two longs, carried through
 * Android Parcels. Ints and longs use writeInt and writeLong and carry no type tag. The strings
 * use writeValue and may be null. CREATOR must consume the fields in exactly the written order:
 * type, status, sixDigitKey, longKey, expireAt, expiryTime.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_GrabNowKeyEvent extends $AutoValue_GrabNowKeyEvent {

  public static final Parcelable.Creator<AutoValue_GrabNowKeyEvent> CREATOR = new Parcelable.Creator<AutoValue_GrabNowKeyEvent>() {
    @Override
    public AutoValue_GrabNowKeyEvent createFromParcel(Parcel in) {
      // The two reads of each type are positional. Swapping type and status, or expireAt and
      // expiryTime, on one side only would go unnoticed at compile time.
      return new AutoValue_GrabNowKeyEvent(
          in.readInt(),
          in.readInt(),
          (String) in.readValue(GrabNowKeyEvent.class.getClassLoader()),
          (String) in.readValue(GrabNowKeyEvent.class.getClassLoader()),
          in.readLong(),
          in.readLong());
    }

    @Override
    public AutoValue_GrabNowKeyEvent[] newArray(int size) {
      return new AutoValue_GrabNowKeyEvent[size];
    }
  };

  AutoValue_GrabNowKeyEvent(
      int type,
      int status,
      @Nullable String sixDigitKey,
      @Nullable String longKey,
      long expireAt,
      long expiryTime) {
    super(type, status, sixDigitKey, longKey, expireAt, expiryTime);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeInt(status);
    dest.writeValue(sixDigitKey);
    dest.writeValue(longKey);
    // expireAt comes before expiryTime here, and CREATOR reads the longs in the same order.
    dest.writeLong(expireAt);
    dest.writeLong(expiryTime);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
