/*
 * Parcelable heat map event carrying a taxi type id, a data expiry value and an optional list of
 * DemandHeatMapEvent$SurgeBlock. It has a wither that swaps only the list.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_DemandHeatMapEvent extends $AutoValue_DemandHeatMapEvent {

  public static final Parcelable.Creator<AutoValue_DemandHeatMapEvent> CREATOR = new Parcelable.Creator<AutoValue_DemandHeatMapEvent>() {
    @Override
    public AutoValue_DemandHeatMapEvent createFromParcel(Parcel in) {
      // Two readInt calls then one readValue, matching the writeInt, writeInt, writeValue order
      // below.
      return new AutoValue_DemandHeatMapEvent(
          in.readInt(),
          in.readInt(),
          (List<DemandHeatMapEvent$SurgeBlock>) in.readValue(DemandHeatMapEvent.class.getClassLoader()));
    }

    @Override
    public AutoValue_DemandHeatMapEvent[] newArray(int size) {
      return new AutoValue_DemandHeatMapEvent[size];
    }
  };

  AutoValue_DemandHeatMapEvent(
      int taxiTypeId,
      int dataExpireTime,
      @Nullable List<DemandHeatMapEvent$SurgeBlock> surgeBlocks) {
    super(taxiTypeId, dataExpireTime, surgeBlocks);
  }

  @Override
  public final DemandHeatMapEvent withSurgeBlocks(List<DemandHeatMapEvent$SurgeBlock> surgeBlock) {
    return new AutoValue_DemandHeatMapEvent(taxiTypeId, dataExpireTime, surgeBlock);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(taxiTypeId);
    dest.writeInt(dataExpireTime);
    dest.writeValue(surgeBlocks);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
