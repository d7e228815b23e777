/*
 * Parcels a ScorecardDetailed$Progress as two tagged nullable strings, name then value, and
 * CREATOR rebuilds it in the same order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ScorecardDetailed_Progress extends $AutoValue_ScorecardDetailed_Progress {

  public static final Parcelable.Creator<AutoValue_ScorecardDetailed_Progress> CREATOR = new Parcelable.Creator<AutoValue_ScorecardDetailed_Progress>() {
    @Override
    public AutoValue_ScorecardDetailed_Progress createFromParcel(Parcel in) {
      // Both fields are String, so reversing these reads would not fail but would swap name and
      // value. The class loader argument matters only for Parcelable values.
      return new AutoValue_ScorecardDetailed_Progress(
          (String) in.readValue(ScorecardDetailed$Progress.class.getClassLoader()),
          (String) in.readValue(ScorecardDetailed$Progress.class.getClassLoader()));
    }

    @Override
    public AutoValue_ScorecardDetailed_Progress[] newArray(int size) {
      return new AutoValue_ScorecardDetailed_Progress[size];
    }
  };

  AutoValue_ScorecardDetailed_Progress(
      @Nullable String name,
      @Nullable String value) {
    super(name, value);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(value);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
