/*
 * Immutable vehicle entry made of an int id, three optional strings and an active flag, carried
 * through Android Parcels. The id uses writeInt. The strings use writeValue, so they may be null.
 * The flag is encoded as 1 or 0 with writeInt. CREATOR reads taxiTypeId, taxiTypeName, name,
 * vehiclePlateNumber and active in exactly that order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_RetrieveTaxiTypeEvent_TaxiType extends $AutoValue_RetrieveTaxiTypeEvent_TaxiType {

  public static final Parcelable.Creator<AutoValue_RetrieveTaxiTypeEvent_TaxiType> CREATOR = new Parcelable.Creator<AutoValue_RetrieveTaxiTypeEvent_TaxiType>() {
    @Override
    public AutoValue_RetrieveTaxiTypeEvent_TaxiType createFromParcel(Parcel in) {
      // The three String reads are positional, so a reorder among the strings would not be caught
      // by the casts. The final comparison turns 1 into true and any other int into false.
      return new AutoValue_RetrieveTaxiTypeEvent_TaxiType(
          in.readInt(),
          (String) in.readValue(RetrieveTaxiTypeEvent$TaxiType.class.getClassLoader()),
          (String) in.readValue(RetrieveTaxiTypeEvent$TaxiType.class.getClassLoader()),
          (String) in.readValue(RetrieveTaxiTypeEvent$TaxiType.class.getClassLoader()),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_RetrieveTaxiTypeEvent_TaxiType[] newArray(int size) {
      return new AutoValue_RetrieveTaxiTypeEvent_TaxiType[size];
    }
  };

  AutoValue_RetrieveTaxiTypeEvent_TaxiType(
      int taxiTypeId,
      @Nullable String taxiTypeName,
      @Nullable String name,
      @Nullable String vehiclePlateNumber,
      boolean active) {
    super(taxiTypeId, taxiTypeName, name, vehiclePlateNumber, active);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(taxiTypeId);
    dest.writeValue(taxiTypeName);
    dest.writeValue(name);
    dest.writeValue(vehiclePlateNumber);
    // For example, active=false is written as 0 and read back as false, because 0 is not 1.
    dest.writeInt(active ? 1 : 0);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
