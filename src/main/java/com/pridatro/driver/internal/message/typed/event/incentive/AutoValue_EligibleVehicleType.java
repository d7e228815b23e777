/*
 * Parcelable form of EligibleVehicleType, whose single nullable name is written with writeValue
 * and read back with readValue by CREATOR.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_EligibleVehicleType extends $AutoValue_EligibleVehicleType {

  public static final Parcelable.Creator<AutoValue_EligibleVehicleType> CREATOR = new Parcelable.Creator<AutoValue_EligibleVehicleType>() {
    @Override
    public AutoValue_EligibleVehicleType createFromParcel(Parcel in) {
      return new AutoValue_EligibleVehicleType(
          (String) in.readValue(EligibleVehicleType.class.getClassLoader()));
    }

    // newArray lets the Parcelable machinery allocate typed arrays; a size of 3 gives an array of
    // three null slots.
    @Override
    public AutoValue_EligibleVehicleType[] newArray(int size) {
      return new AutoValue_EligibleVehicleType[size];
    }
  };

  AutoValue_EligibleVehicleType(
      @Nullable String name) {
    super(name);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // writeValue tags the value's type, so a null name round-trips as null.
    dest.writeValue(name);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
