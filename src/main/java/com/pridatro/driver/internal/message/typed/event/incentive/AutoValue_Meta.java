/*
 * Parcelable form of Meta, holding two ints, upcomingHours then activeCount, which writeToParcel
 * writes and CREATOR reads in that order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Meta extends $AutoValue_Meta {

  public static final Parcelable.Creator<AutoValue_Meta> CREATOR = new Parcelable.Creator<AutoValue_Meta>() {
    @Override
    public AutoValue_Meta createFromParcel(Parcel in) {
      // Both are plain ints with no type tag, so reading them in the other order would swap
      // upcomingHours and activeCount without any error.
      return new AutoValue_Meta(
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_Meta[] newArray(int size) {
      return new AutoValue_Meta[size];
    }
  };

  AutoValue_Meta(
      int upcomingHours,
      int activeCount) {
    super(upcomingHours, activeCount);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(upcomingHours);
    dest.writeInt(activeCount);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
