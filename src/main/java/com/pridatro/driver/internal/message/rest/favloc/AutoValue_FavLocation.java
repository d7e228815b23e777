/*
 * Final concrete FavLocation that adds Android Parcel support and the withTag copy. writeToParcel
 * and CREATOR must handle the ten fields in exactly the same order. The strings go through
 * writeValue and readValue, which carry a type marker and so preserve null. The doubles go through
 * the raw double calls.
 */
package com.pridatro.driver.internal.message.rest.favloc;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_FavLocation extends $AutoValue_FavLocation {

  /**
   * Reading must mirror writeToParcel field for field. Moving one line in either method shifts
   * every later value; for example, swapping tag and tagName on one side would bring them back
   * exchanged.
   */
  public static final Parcelable.Creator<AutoValue_FavLocation> CREATOR = new Parcelable.Creator<AutoValue_FavLocation>() {
    @Override
    public AutoValue_FavLocation createFromParcel(Parcel in) {
      return new AutoValue_FavLocation(
          (String) in.readValue(FavLocation.class.getClassLoader()),
          (String) in.readValue(FavLocation.class.getClassLoader()),
          (String) in.readValue(FavLocation.class.getClassLoader()),
          (String) in.readValue(FavLocation.class.getClassLoader()),
          (String) in.readValue(FavLocation.class.getClassLoader()),
          (String) in.readValue(FavLocation.class.getClassLoader()),
          (String) in.readValue(FavLocation.class.getClassLoader()),
          in.readDouble(),
          in.readDouble(),
          in.readDouble());
    }

    @Override
    public AutoValue_FavLocation[] newArray(int size) {
      return new AutoValue_FavLocation[size];
    }
  };

  AutoValue_FavLocation(
      @Nullable String id,
      @Nullable String poiId,
      @Nullable String name,
      @Nullable String address,
      @Nullable String subtitle,
      @Nullable String tag,
      @Nullable String tagName,
      double latitude,
      double longitude,
      double distance) {
    super(id, poiId, name, address, subtitle, tag, tagName, latitude, longitude, distance);
  }

  @Override
  public final FavLocation withTag(String tag) {
    // The parameter shadows the tag field, so the copy takes the argument while every other field,
    // tagName included, is carried over from this object.
    return new AutoValue_FavLocation(id, poiId, name, address, subtitle, tag, tagName, latitude, longitude, distance);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(poiId);
    dest.writeValue(name);
    dest.writeValue(address);
    dest.writeValue(subtitle);
    dest.writeValue(tag);
    dest.writeValue(tagName);
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
    dest.writeDouble(distance);
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
