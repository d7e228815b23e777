/*
 * Parcelable manifest entry with four optional strings (id, name, type, estimatedPrice) and an int
 * quantity, written and read in that order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_Delivery_ManifestItem extends $AutoValue_Delivery_ManifestItem {

  public static final Parcelable.Creator<AutoValue_Delivery_ManifestItem> CREATOR = new Parcelable.Creator<AutoValue_Delivery_ManifestItem>() {
    @Override
    public AutoValue_Delivery_ManifestItem createFromParcel(Parcel in) {
      // The four strings come back through readValue, which keeps nulls, and quantity is read last
      // with readInt to match writeToParcel.
      return new AutoValue_Delivery_ManifestItem(
          (String) in.readValue(Delivery$ManifestItem.class.getClassLoader()),
          (String) in.readValue(Delivery$ManifestItem.class.getClassLoader()),
          (String) in.readValue(Delivery$ManifestItem.class.getClassLoader()),
          (String) in.readValue(Delivery$ManifestItem.class.getClassLoader()),
          in.readInt());
    }

    @Override
    public AutoValue_Delivery_ManifestItem[] newArray(int size) {
      return new AutoValue_Delivery_ManifestItem[size];
    }
  };

  AutoValue_Delivery_ManifestItem(
      @Nullable String id,
      @Nullable String name,
      @Nullable String type,
      @Nullable String estimatedPrice,
      int quantity) {
    super(id, name, type, estimatedPrice, quantity);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(name);
    dest.writeValue(type);
    dest.writeValue(estimatedPrice);
    // quantity is a primitive and is written last. Moving it ahead of the strings without changing
    // the reader would misread every slot.
    dest.writeInt(quantity);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
