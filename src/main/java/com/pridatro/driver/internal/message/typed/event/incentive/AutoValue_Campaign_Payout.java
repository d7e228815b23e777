/*
 * Parcelable form of Campaign$Payout. writeToParcel stores currencyCode then amount, and CREATOR
 * reads them back in that same order, each possibly null.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Campaign_Payout extends $AutoValue_Campaign_Payout {

  public static final Parcelable.Creator<AutoValue_Campaign_Payout> CREATOR = new Parcelable.Creator<AutoValue_Campaign_Payout>() {
    @Override
    public AutoValue_Campaign_Payout createFromParcel(Parcel in) {
      return new AutoValue_Campaign_Payout(
          (String) in.readValue(Campaign$Payout.class.getClassLoader()),
          (String) in.readValue(Campaign$Payout.class.getClassLoader()));
    }

    @Override
    public AutoValue_Campaign_Payout[] newArray(int size) {
      return new AutoValue_Campaign_Payout[size];
    }
  };

  AutoValue_Campaign_Payout(
      @Nullable String currencyCode,
      @Nullable String amount) {
    super(currencyCode, amount);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Both fields are strings, so swapping these writes without swapping the reads would silently
    // exchange currencyCode and amount.
    dest.writeValue(currencyCode);
    dest.writeValue(amount);
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public final int describeContents() {
    return 0;
  }
}
