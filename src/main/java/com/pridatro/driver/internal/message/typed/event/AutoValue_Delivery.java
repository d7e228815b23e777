/*
 * Parcelable delivery record holding a primitive deliveryType, the restaurant id, name and phone,
 * a list of Delivery$ManifestItem, a location detail, tax and subtotal. writeToParcel and CREATOR
 * must handle these eight values in the same order.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Delivery extends $AutoValue_Delivery {

  public static final Parcelable.Creator<AutoValue_Delivery> CREATOR = new Parcelable.Creator<AutoValue_Delivery>() {
    @Override
    public AutoValue_Delivery createFromParcel(Parcel in) {
      // deliveryType comes first through readInt. The other seven use readValue so that nulls come
      // back as null, and the manifest is cast without a check.
      return new AutoValue_Delivery(
          in.readInt(),
          (String) in.readValue(Delivery.class.getClassLoader()),
          (String) in.readValue(Delivery.class.getClassLoader()),
          (String) in.readValue(Delivery.class.getClassLoader()),
          (List<Delivery$ManifestItem>) in.readValue(Delivery.class.getClassLoader()),
          (String) in.readValue(Delivery.class.getClassLoader()),
          (String) in.readValue(Delivery.class.getClassLoader()),
          (String) in.readValue(Delivery.class.getClassLoader()));
    }

    @Override
    public AutoValue_Delivery[] newArray(int size) {
      return new AutoValue_Delivery[size];
    }
  };

  AutoValue_Delivery(
      int deliveryType,
      @Nullable String restaurantId,
      @Nullable String restaurantName,
      @Nullable String restaurantPhoneNumber,
      @Nullable List<Delivery$ManifestItem> manifest,
      @Nullable String locationDetail,
      @Nullable String tax,
      @Nullable String subTotal) {
    super(deliveryType, restaurantId, restaurantName, restaurantPhoneNumber, manifest, locationDetail, tax, subTotal);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The order here defines the parcel layout, so inserting a field in the middle requires the
    // same insertion in createFromParcel.
    dest.writeInt(deliveryType);
    dest.writeValue(restaurantId);
    dest.writeValue(restaurantName);
    dest.writeValue(restaurantPhoneNumber);
    // The manifest list is written by writeValue, entry by entry.
    dest.writeValue(manifest);
    dest.writeValue(locationDetail);
    dest.writeValue(tax);
    dest.writeValue(subTotal);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
