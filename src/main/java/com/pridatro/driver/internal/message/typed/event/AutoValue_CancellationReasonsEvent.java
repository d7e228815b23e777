/*
 * Parcelable event holding a taxi type id and an optional list of SingleCancelReason entries.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_CancellationReasonsEvent extends $AutoValue_CancellationReasonsEvent {

  public static final Parcelable.Creator<AutoValue_CancellationReasonsEvent> CREATOR = new Parcelable.Creator<AutoValue_CancellationReasonsEvent>() {
    @Override
    public AutoValue_CancellationReasonsEvent createFromParcel(Parcel in) {
      // The int is read with readInt and the list with readValue, matching writeToParcel. The list
      // cast is unchecked, so the element types rest on what was written.
      return new AutoValue_CancellationReasonsEvent(
          in.readInt(),
          (List<SingleCancelReason>) in.readValue(CancellationReasonsEvent.class.getClassLoader()));
    }

    @Override
    public AutoValue_CancellationReasonsEvent[] newArray(int size) {
      return new AutoValue_CancellationReasonsEvent[size];
    }
  };

  AutoValue_CancellationReasonsEvent(
      int taxiTypeId,
      @Nullable List<SingleCancelReason> cancellationReasons) {
    super(taxiTypeId, cancellationReasons);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // taxiTypeId is a primitive, so writeInt suffices, while the nullable list goes through
    // writeValue, which also records null.
    dest.writeInt(taxiTypeId);
    dest.writeValue(cancellationReasons);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
