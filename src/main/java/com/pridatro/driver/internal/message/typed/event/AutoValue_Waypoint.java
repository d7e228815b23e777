/*
 * Concrete waypoint that can be sent through an Android Parcel. Four nullable strings go first via
 * writeValue, then latitude and longitude as doubles. CREATOR reads the same six items in the same
 * order, so reordering either side would shift values into the wrong fields or fail the String
 * casts.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Waypoint extends $AutoValue_Waypoint {

  public static final Parcelable.Creator<AutoValue_Waypoint> CREATOR = new Parcelable.Creator<AutoValue_Waypoint>() {
    @Override
    public AutoValue_Waypoint createFromParcel(Parcel in) {
      // Each string is cast from readValue, which gives back null when null was written. The two
      // doubles come last, latitude before longitude.
      return new AutoValue_Waypoint(
          (String) in.readValue(Waypoint.class.getClassLoader()),
          (String) in.readValue(Waypoint.class.getClassLoader()),
          (String) in.readValue(Waypoint.class.getClassLoader()),
          (String) in.readValue(Waypoint.class.getClassLoader()),
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_Waypoint[] newArray(int size) {
      return new AutoValue_Waypoint[size];
    }
  };

  AutoValue_Waypoint(
      @Nullable String name,
      @Nullable String keywords,
      @Nullable String address,
      @Nullable String phoneNumber,
      double latitude,
      double longitude) {
    super(name, keywords, address, phoneNumber, latitude, longitude);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(keywords);
    dest.writeValue(address);
    dest.writeValue(phoneNumber);
    // Latitude must be written before longitude to match the read order in createFromParcel.
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }
}
