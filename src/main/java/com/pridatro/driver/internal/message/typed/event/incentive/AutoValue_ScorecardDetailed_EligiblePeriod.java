/*
 * Parcels a ScorecardDetailed$EligiblePeriod as two raw longs, startTime then endTime, and CREATOR
 * reads them back in that order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ScorecardDetailed_EligiblePeriod extends $AutoValue_ScorecardDetailed_EligiblePeriod {

  public static final Parcelable.Creator<AutoValue_ScorecardDetailed_EligiblePeriod> CREATOR = new Parcelable.Creator<AutoValue_ScorecardDetailed_EligiblePeriod>() {
    @Override
    public AutoValue_ScorecardDetailed_EligiblePeriod createFromParcel(Parcel in) {
      // Both values are primitive, so readLong reads no type tag. Reversing these reads would swap
      // start and end without raising any error.
      return new AutoValue_ScorecardDetailed_EligiblePeriod(
          in.readLong(),
          in.readLong());
    }

    @Override
    public AutoValue_ScorecardDetailed_EligiblePeriod[] newArray(int size) {
      return new AutoValue_ScorecardDetailed_EligiblePeriod[size];
    }
  };

  AutoValue_ScorecardDetailed_EligiblePeriod(
      long startTime,
      long endTime) {
    super(startTime, endTime);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // createFromParcel relies on this write order.
    dest.writeLong(startTime);
    dest.writeLong(endTime);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
