/*
 * Parcelable form of Reward: an int tier followed by a nullable amount string, written and
 * restored in that order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Reward extends $AutoValue_Reward {

  public static final Parcelable.Creator<AutoValue_Reward> CREATOR = new Parcelable.Creator<AutoValue_Reward>() {
    @Override
    public AutoValue_Reward createFromParcel(Parcel in) {
      // readInt must come before readValue because the tier was written first. Reversing them
      // would misread the amount's type tag as the tier.
      return new AutoValue_Reward(
          in.readInt(),
          (String) in.readValue(Reward.class.getClassLoader()));
    }

    @Override
    public AutoValue_Reward[] newArray(int size) {
      return new AutoValue_Reward[size];
    }
  };

  AutoValue_Reward(
      int tier,
      @Nullable String amount) {
    super(tier, amount);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(tier);
    dest.writeValue(amount);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
