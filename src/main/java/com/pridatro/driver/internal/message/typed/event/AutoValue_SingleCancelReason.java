/*
 * Immutable cancel reason made of two ints and an optional text, carried through Android Parcels.
 * The ints use writeInt with no type tag, and the text uses writeValue so it may be null. CREATOR
 * reads id, code and reason in the order writeToParcel writes them.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_SingleCancelReason extends $AutoValue_SingleCancelReason {

  public static final Parcelable.Creator<AutoValue_SingleCancelReason> CREATOR = new Parcelable.Creator<AutoValue_SingleCancelReason>() {
    @Override
    public AutoValue_SingleCancelReason createFromParcel(Parcel in) {
      // id and code are both ints read positionally, so swapping them on one side only would
      // compile and mislabel both.
      return new AutoValue_SingleCancelReason(
          in.readInt(),
          in.readInt(),
          (String) in.readValue(SingleCancelReason.class.getClassLoader()));
    }

    @Override
    public AutoValue_SingleCancelReason[] newArray(int size) {
      return new AutoValue_SingleCancelReason[size];
    }
  };

  AutoValue_SingleCancelReason(
      int id,
      int code,
      @Nullable String reason) {
    super(id, code, reason);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeInt(code);
    dest.writeValue(reason);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
