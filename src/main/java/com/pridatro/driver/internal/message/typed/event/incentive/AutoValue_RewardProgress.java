/*
 * Parcelable form of RewardProgress, holding two ints, tier then progress, written by
 * writeToParcel and read back by CREATOR in that order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RewardProgress extends $AutoValue_RewardProgress {

  public static final Parcelable.Creator<AutoValue_RewardProgress> CREATOR = new Parcelable.Creator<AutoValue_RewardProgress>() {
    @Override
    public AutoValue_RewardProgress createFromParcel(Parcel in) {
      // Both are untagged ints, so swapping the reads would exchange them silently; tier 2 with
      // progress 40 would come back as tier 40 with progress 2.
      return new AutoValue_RewardProgress(
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_RewardProgress[] newArray(int size) {
      return new AutoValue_RewardProgress[size];
    }
  };

  AutoValue_RewardProgress(
      int tier,
      int progress) {
    super(tier, progress);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(tier);
    dest.writeInt(progress);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
