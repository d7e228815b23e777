/*
 * Parcelable form of Reason, carrying a single nullable text string that writeToParcel writes with
 * writeValue and CREATOR restores with readValue.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Reason extends $AutoValue_Reason {

  public static final Parcelable.Creator<AutoValue_Reason> CREATOR = new Parcelable.Creator<AutoValue_Reason>() {
    @Override
    public AutoValue_Reason createFromParcel(Parcel in) {
      // readValue returns Object, so the result is cast back to String, and a null written by
      // writeValue comes back as null.
      return new AutoValue_Reason(
          (String) in.readValue(Reason.class.getClassLoader()));
    }

    @Override
    public AutoValue_Reason[] newArray(int size) {
      return new AutoValue_Reason[size];
    }
  };

  AutoValue_Reason(
      @Nullable String text) {
    super(text);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(text);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
