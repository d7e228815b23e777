/*
 * Carries a surge block of three doubles (latitude, longitude, weight) across Android Parcels. The
 * constructor passes the values to the superclass, and writeToParcel writes them in a fixed order
 * that CREATOR reads back.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DemandHeatMapEvent_SurgeBlock extends $AutoValue_DemandHeatMapEvent_SurgeBlock {

  public static final Parcelable.Creator<AutoValue_DemandHeatMapEvent_SurgeBlock> CREATOR = new Parcelable.Creator<AutoValue_DemandHeatMapEvent_SurgeBlock>() {
    @Override
    public AutoValue_DemandHeatMapEvent_SurgeBlock createFromParcel(Parcel in) {
      return new AutoValue_DemandHeatMapEvent_SurgeBlock(
          in.readDouble(),
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_DemandHeatMapEvent_SurgeBlock[] newArray(int size) {
      return new AutoValue_DemandHeatMapEvent_SurgeBlock[size];
    }
  };

  AutoValue_DemandHeatMapEvent_SurgeBlock(
      double latitude,
      double longitude,
      double weight) {
    super(latitude, longitude, weight);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The write order latitude, longitude, weight must match the three readDouble calls in
    // createFromParcel, because a Parcel stores no field names. Swapping two of these lines would
    // silently swap the two values.
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
    dest.writeDouble(weight);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
