package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ScorecardCompact_Period extends $AutoValue_ScorecardCompact_Period {

  public static final Parcelable.Creator<AutoValue_ScorecardCompact_Period> CREATOR = new Parcelable.Creator<AutoValue_ScorecardCompact_Period>() {
    @Override
    public AutoValue_ScorecardCompact_Period createFromParcel(Parcel in) {
      return new AutoValue_ScorecardCompact_Period(
          in.readLong(),
          in.readLong());
    }

    @Override
    public AutoValue_ScorecardCompact_Period[] newArray(int size) {
      return new AutoValue_ScorecardCompact_Period[size];
    }
  };

  AutoValue_ScorecardCompact_Period(
      long startTime,
      long endTime) {
    super(startTime, endTime);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(startTime);
    dest.writeLong(endTime);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
