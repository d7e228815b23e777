/*
 * Parcelable form of NameValuePair. writeToParcel stores name then value, both nullable strings,
 * and CREATOR reads them back in the same order.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_NameValuePair extends $AutoValue_NameValuePair {

  public static final Parcelable.Creator<AutoValue_NameValuePair> CREATOR = new Parcelable.Creator<AutoValue_NameValuePair>() {
    @Override
    public AutoValue_NameValuePair createFromParcel(Parcel in) {
      // Only position tells name from value, since both are strings, so this order must match
      // writeToParcel.
      return new AutoValue_NameValuePair(
          (String) in.readValue(NameValuePair.class.getClassLoader()),
          (String) in.readValue(NameValuePair.class.getClassLoader()));
    }

    @Override
    public AutoValue_NameValuePair[] newArray(int size) {
      return new AutoValue_NameValuePair[size];
    }
  };

  AutoValue_NameValuePair(
      @Nullable String name,
      @Nullable String value) {
    super(name, value);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(value);
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }
}
