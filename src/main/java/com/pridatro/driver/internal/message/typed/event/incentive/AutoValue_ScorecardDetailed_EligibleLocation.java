/*
 * Parcels the single nullable polygon string of a ScorecardDetailed$EligibleLocation.
 * writeToParcel writes it as a tagged value and CREATOR reads it back, so a null polygon survives
 * the round trip.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_ScorecardDetailed_EligibleLocation extends $AutoValue_ScorecardDetailed_EligibleLocation {

  public static final Parcelable.Creator<AutoValue_ScorecardDetailed_EligibleLocation> CREATOR = new Parcelable.Creator<AutoValue_ScorecardDetailed_EligibleLocation>() {
    @Override
    public AutoValue_ScorecardDetailed_EligibleLocation createFromParcel(Parcel in) {
      return new AutoValue_ScorecardDetailed_EligibleLocation(
          (String) in.readValue(ScorecardDetailed$EligibleLocation.class.getClassLoader()));
    }

    // Parcel calls newArray when reading a typed array of these values. It only allocates, leaving
    // every slot null.
    @Override
    public AutoValue_ScorecardDetailed_EligibleLocation[] newArray(int size) {
      return new AutoValue_ScorecardDetailed_EligibleLocation[size];
    }
  };

  AutoValue_ScorecardDetailed_EligibleLocation(
      @Nullable String polygon) {
    super(polygon);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(polygon);
  }

  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }
}
