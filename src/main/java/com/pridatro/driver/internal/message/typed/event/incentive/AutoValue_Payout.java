/*
 * Parcelable form of Payout: a qualified flag, two nullable amount strings and a nullable list of
 * Reason, written and read back in that fixed order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Payout extends $AutoValue_Payout {

  public static final Parcelable.Creator<AutoValue_Payout> CREATOR = new Parcelable.Creator<AutoValue_Payout>() {
    @Override
    public AutoValue_Payout createFromParcel(Parcel in) {
      // The flag is read first as readInt() == 1, matching the 1 or 0 int that writeToParcel
      // writes first.
      return new AutoValue_Payout(
          in.readInt() == 1,
          (String) in.readValue(Payout.class.getClassLoader()),
          (String) in.readValue(Payout.class.getClassLoader()),
          (List<Reason>) in.readValue(Payout.class.getClassLoader()));
    }

    @Override
    public AutoValue_Payout[] newArray(int size) {
      return new AutoValue_Payout[size];
    }
  };

  AutoValue_Payout(
      boolean qualified,
      @Nullable String amount,
      @Nullable String totalAmount,
      @Nullable List<Reason> reasons) {
    super(qualified, amount, totalAmount, reasons);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(qualified ? 1 : 0);
    dest.writeValue(amount);
    dest.writeValue(totalAmount);
    // writeValue handles a null list and writes each element of a non-null list in turn, which
    // readValue rebuilds as a list on the reading side.
    dest.writeValue(reasons);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
