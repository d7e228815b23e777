/*
 * Parcelable form of DriverPerformance, holding five nullable strings and a qualified flag.
 * writeToParcel and CREATOR must keep the same field order: icon, name, target, rawTarget, value,
 * then the flag.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_DriverPerformance extends $AutoValue_DriverPerformance {

  public static final Parcelable.Creator<AutoValue_DriverPerformance> CREATOR = new Parcelable.Creator<AutoValue_DriverPerformance>() {
    @Override
    public AutoValue_DriverPerformance createFromParcel(Parcel in) {
      // The five strings share one type, so an order mismatch would still compile but swap values
      // such as target and rawTarget.
      return new AutoValue_DriverPerformance(
          (String) in.readValue(DriverPerformance.class.getClassLoader()),
          (String) in.readValue(DriverPerformance.class.getClassLoader()),
          (String) in.readValue(DriverPerformance.class.getClassLoader()),
          (String) in.readValue(DriverPerformance.class.getClassLoader()),
          (String) in.readValue(DriverPerformance.class.getClassLoader()),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_DriverPerformance[] newArray(int size) {
      return new AutoValue_DriverPerformance[size];
    }
  };

  AutoValue_DriverPerformance(
      @Nullable String icon,
      @Nullable String name,
      @Nullable String target,
      @Nullable String rawTarget,
      @Nullable String value,
      boolean qualified) {
    super(icon, name, target, rawTarget, value, qualified);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(icon);
    dest.writeValue(name);
    dest.writeValue(target);
    dest.writeValue(rawTarget);
    dest.writeValue(value);
    // The flag is stored as int 1 or 0 and read back as readInt() == 1, so true round-trips and
    // any other stored int reads as false.
    dest.writeInt(qualified ? 1 : 0);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
