/*
 * Parcelable form of ScorecardCompact$Period, holding two nullable strings, timeRange then elapse,
 * which writeToParcel writes and CREATOR reads back in that order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ScorecardCompact_Period extends $AutoValue_ScorecardCompact_Period {

  public static final Parcelable.Creator<AutoValue_ScorecardCompact_Period> CREATOR = new Parcelable.Creator<AutoValue_ScorecardCompact_Period>() {
    @Override
    public AutoValue_ScorecardCompact_Period createFromParcel(Parcel in) {
      // Both fields are strings, so only position separates them. Reordering these reads without
      // changing writeToParcel would swap timeRange and elapse.
      return new AutoValue_ScorecardCompact_Period(
          (String) in.readValue(ScorecardCompact$Period.class.getClassLoader()),
          (String) in.readValue(ScorecardCompact$Period.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScorecardCompact_Period[] newArray(int size) {
      return new AutoValue_ScorecardCompact_Period[size];
    }
  };

  AutoValue_ScorecardCompact_Period(
      @Nullable String timeRange,
      @Nullable String elapse) {
    super(timeRange, elapse);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(timeRange);
    dest.writeValue(elapse);
  }

  /**
   * Returns 0 since the parcel holds no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }
}
